package com.lorvarix.library.data.signedurl.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class SignedUrlRepositoryModule
