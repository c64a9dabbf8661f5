package com.lorvarix.library.domain.user.email.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SendEmailVerificationCodeModule
