package com.lorvarix.library.data.behavior.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class BehaviorRepositoryModule
