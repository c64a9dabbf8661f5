package com.lorvarix.library.domain.message

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.message.MessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2
import app.binding2.LocalePreferences

/**
 * Use case that turns typed store and locale values into the plain values MessagesRepository
 * takes.
 */
class DefaultGetPaymentMessages(
    private val repository: MessagesRepository
) : GetPaymentMessages {

    /**
     * Only store.value and locale.localeType.languageWithCountry reach the repository; no other part of
     * LocalePreferences is read.
     */
    override fun getPaymentMessages(
        store: Store,
        locale: LocalePreferences
    ) = b0_2.flowOn(repository.fetchMessages(store.value, locale.localeType.languageWithCountry), Dispatchers.IO)

    companion object
}
