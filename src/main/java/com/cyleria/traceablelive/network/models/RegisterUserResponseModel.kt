package com.cyleria.traceablelive.network.models

/**
 * Answer to a sign-up: the new user in item, or why it was refused in message; the same shape as
 * the answer to adding a user.
 */
typealias RegisterUserResponseModel = AddUserResponseModel
