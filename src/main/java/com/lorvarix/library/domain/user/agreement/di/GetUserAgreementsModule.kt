package com.lorvarix.library.domain.user.agreement.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetUserAgreementsModule
