/*
 * Declares only an empty class with no members or annotations here.
 */
package com.lorvarix.library.data.remote.isms.di

class TransferAgreementRemoteApiModule
