package com.lorvarix.library.domain.user.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetStateUserModule
