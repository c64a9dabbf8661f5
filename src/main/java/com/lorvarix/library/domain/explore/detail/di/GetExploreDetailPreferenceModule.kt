package com.lorvarix.library.domain.explore.detail.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetExploreDetailPreferenceModule
