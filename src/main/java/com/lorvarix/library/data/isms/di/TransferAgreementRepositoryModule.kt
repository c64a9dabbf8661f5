package com.lorvarix.library.data.isms.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class TransferAgreementRepositoryModule
