/*
 * Enum of three constants, LOADING, ERROR and DONE, declared in that order.
 */
package com.cyleria.traceablelive.network

enum class ApiProcess {
    LOADING,
    ERROR,
    DONE
}
