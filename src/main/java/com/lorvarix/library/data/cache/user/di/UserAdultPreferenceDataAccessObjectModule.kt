package com.lorvarix.library.data.cache.user.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class UserAdultPreferenceDataAccessObjectModule
