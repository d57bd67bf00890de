/*
 * Login fields username, password and grant_type, all nullable and defaulting to null.
 */
package com.cyleria.traceablelive.models

data class Login (var username:String? = null, var password :String? = null, var grant_type :String? = null)
