package com.lorvarix.library.domain.isms.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetTransferAgreementStateActivityModule
