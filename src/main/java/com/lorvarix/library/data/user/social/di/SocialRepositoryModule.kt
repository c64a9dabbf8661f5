package com.lorvarix.library.data.user.social.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class SocialRepositoryModule
