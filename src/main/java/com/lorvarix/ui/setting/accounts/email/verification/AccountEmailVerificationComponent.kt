package com.lorvarix.ui.setting.accounts.email.verification

import android.content.Context
import account.settings.AccountEmailSettingsViewModel
import account.settings.PasswordRegistrationViewModel
import app.component.AppComponent
import app.component.AppComponent2
import app.component.appComponent
import app.push2.UserApi
import app.push2.VerificationApi
import javax.inject.Provider
import verificationcode.VerificationUseCase

/** The app component of this screen's application; null for a context of another application. */
internal fun Context.composeFromComponent(): AppComponent? = appComponent

/** The email settings view model: the session, the server and the verification and user services. */
internal val AppComponent.emailSettingsRepository: Provider<AccountEmailSettingsViewModel>
    get() = Provider {
        val root = this as AppComponent2
        AccountEmailSettingsViewModel(
            userSessionRepository,
            server,
            root.verificationApiProvider.get() as VerificationApi,
            root.userApiProvider.get() as UserApi,
        )
    }

/** The view model that resends the verification code. */
internal val AppComponent.verificationViewModel: Provider<PasswordRegistrationViewModel>
    get() = Provider {
        PasswordRegistrationViewModel(
            userSessionRepository,
            (this as AppComponent2).verificationApiProvider.get() as VerificationApi,
        )
    }

/** The code field's view model. */
internal val AppComponent.accountVerificationCodeRepository: Provider<VerificationUseCase>
    get() = Provider { VerificationUseCase() }
