/*
 * Serialized by Gson as a bare JSON array of user entries, with no wrapping object.
 */
package com.cyleria.traceablelive.network.sevensix.change.users

class DeleteUsersRequest : ArrayList<DeleteUsersRequestItem>()
