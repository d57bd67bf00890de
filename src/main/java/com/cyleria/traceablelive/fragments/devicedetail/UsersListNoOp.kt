/*
 * Suspending invoke that does nothing and ignores the scope passed to it.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import kotlinx.coroutines.CoroutineScope

internal class UsersListNoOp {
    suspend operator fun invoke(scope: CoroutineScope ) { }
}
