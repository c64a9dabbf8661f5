package com.lorvarix.library.domain.signedurl.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetSignedUrlQueriesModule
