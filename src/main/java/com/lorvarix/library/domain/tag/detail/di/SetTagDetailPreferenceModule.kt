package com.lorvarix.library.domain.tag.detail.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetTagDetailPreferenceModule
