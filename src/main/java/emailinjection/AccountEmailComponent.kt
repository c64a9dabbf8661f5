package emailinjection

import android.content.Context
import app.component.AppComponent
import app.component.AppComponent2
import app.component.appComponent
import app.push2.VerificationApi
import emailsettings.UserInfoViewModel
import javax.inject.Provider

/** The change-email screen's component: the app component and the screen's presenter. */
class AccountEmailComponent(val dependencies: AppComponent) {

    val presenter: Provider<UserInfoViewModel> = Provider {
        UserInfoViewModel(
            dependencies.userSessionRepository,
            (dependencies as AppComponent2).verificationApiProvider.get() as VerificationApi,
        )
    }

    companion object {
        /** Null when the context's application holds no app component. */
        fun create(context: Context): AccountEmailComponent? = context.appComponent?.let { AccountEmailComponent(it) }
    }
}
