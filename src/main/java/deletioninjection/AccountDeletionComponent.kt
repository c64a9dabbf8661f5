package deletioninjection

import android.content.Context
import app.accountdeletion.AccountDeletionViewModel
import app.component.AppComponent
import app.component.AppComponent2
import app.component.appComponent
import app.core.rx.AppCoroutineScope
import app.push2.UserApi
import app.signin.PreferenceHolder
import javax.inject.Provider

/** The account deletion screen's component: the app component and the screen's view model. */
class AccountDeletionComponent(val dependencies: AppComponent) {

    val presenter: Provider<AccountDeletionViewModel> = Provider {
        AccountDeletionViewModel(
            (dependencies as AppComponent2).userApiProvider.get() as UserApi,
            dependencies.userSessionRepository,
            PreferenceHolder(dependencies.sharedPreferences),
            AppCoroutineScope(),
        )
    }

    companion object {
        /** Null when the context's application holds no app component. */
        fun create(context: Context): AccountDeletionComponent? = context.appComponent?.let { AccountDeletionComponent(it) }
    }
}
