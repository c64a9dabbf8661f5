package com.lorvarix.library.data.message.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class MessagesRepositoryModule
