package com.lorvarix.library.data.remote.user.notification.agreement.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class NotificationAgreementRemoteDataSourceActivityModule
