package com.lorvarix.ui.setting.accounts.password.change

import android.content.Context
import app.auth.UserSessionRepository
import app.component.AppComponent
import app.component.AppComponent2
import app.component.appComponent
import app.push2.UserApi
import javax.inject.Provider
import passwordchange.UserDataSource

/** The app component of this screen's application; null for a context of another application. */
internal fun Context.composeFromComponent(): AppComponent2? = appComponent as AppComponent2?

/** The app-wide bindings of the component, as this screen reads them. */
internal val AppComponent2.coreComponent: AppComponent
    get() = this

internal fun AppComponent.authRepository(): UserSessionRepository = userSessionRepository

/** The screen's presenter over the session and the user service. */
internal val AppComponent2.presenterProvider: Provider<UserDataSource>
    get() = Provider { UserDataSource(userSessionRepository, userApiProvider.get() as UserApi) }
