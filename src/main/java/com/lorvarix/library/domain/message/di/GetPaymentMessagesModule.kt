package com.lorvarix.library.domain.message.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetPaymentMessagesModule
