/*
 * Declares no members, so it holds no state and provides nothing itself.
 */
package com.lorvarix.library.data.remote.user.agreement.di

class UserAgreementRemoteApiActivityModule
