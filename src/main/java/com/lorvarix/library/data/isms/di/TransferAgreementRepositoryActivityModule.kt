/*
 * Module class for the transfer agreement repository; declares no members and holds no state.
 */
package com.lorvarix.library.data.isms.di

class TransferAgreementRepositoryActivityModule
