/*
 * Contract for loading payment methods, with a refresh flag and an optional token.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetPaymentMethods {
    fun getPaymentMethods(token: AuthToken?, refresh: Boolean): Flow<*>
}
