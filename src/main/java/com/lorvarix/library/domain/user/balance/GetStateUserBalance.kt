/*
 * Declares a balance read with no arguments that is called on the instance itself through invoke.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.flow.Flow

interface GetStateUserBalance {
    operator fun invoke(): Flow<*>
}
