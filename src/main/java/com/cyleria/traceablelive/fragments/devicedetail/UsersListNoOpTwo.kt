/*
 * An empty suspending handler like UsersListNoOp: calling invoke has no effect.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import kotlinx.coroutines.CoroutineScope

internal class UsersListNoOpTwo{
    suspend operator fun invoke(scope: CoroutineScope ) { }
}
