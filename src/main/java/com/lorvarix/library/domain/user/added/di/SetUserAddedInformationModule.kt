package com.lorvarix.library.domain.user.added.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetUserAddedInformationModule
