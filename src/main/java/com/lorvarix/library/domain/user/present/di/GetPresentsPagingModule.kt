package com.lorvarix.library.domain.user.present.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetPresentsPagingModule
