package com.lorvarix.library.data.remote.service.update.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class UpdateStateRemoteApiModule
