/*
 * Declares the payment-message lookup, which takes a Store and LocalePreferences and returns a
 * Flow.
 */
package com.lorvarix.library.domain.message

import com.lorvarix.api.common.enums.Store
import kotlinx.coroutines.flow.Flow
import app.binding2.LocalePreferences

interface GetPaymentMessages {
    fun getPaymentMessages(
        store: Store,
        locale: LocalePreferences
    ): Flow<*>
}
