package com.lorvarix.library.domain.user.social.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetSocialModule
