package com.lorvarix.library.domain.bundle.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetBulkPurchaseRewardScopesModule
