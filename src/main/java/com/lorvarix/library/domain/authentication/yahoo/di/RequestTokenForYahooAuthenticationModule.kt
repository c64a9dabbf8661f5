package com.lorvarix.library.domain.authentication.yahoo.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class RequestTokenForYahooAuthenticationModule
