package com.lorvarix.library.data.remote.bundle.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class BundleRemoteApiModule
