package com.lorvarix.library.data.bundle.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class BundleRepositoryModule
