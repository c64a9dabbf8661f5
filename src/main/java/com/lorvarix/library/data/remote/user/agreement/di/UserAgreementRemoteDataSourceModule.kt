/*
 * Declares UserAgreementRemoteDataSourceModule as a class with no members or behaviour.
 */
package com.lorvarix.library.data.remote.user.agreement.di

class UserAgreementRemoteDataSourceModule {
}
