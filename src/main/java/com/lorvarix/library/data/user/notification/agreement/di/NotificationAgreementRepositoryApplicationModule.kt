package com.lorvarix.library.data.user.notification.agreement.di

/**
 * Empty Dagger module of the application scope: it holds no state, and its factory builds the
 * binding itself.
 */
class NotificationAgreementRepositoryApplicationModule
