package app.di4

import android.content.Context
import app.component.AppComponent
import app.purchase2.WaitForFreeInfoDialog

/** The wait-for-free info dialog's component: it injects the dialog's locale from the app component. */
class WaitForFreeInfoDialogComponent(private val appComponent: AppComponent) {

    fun inject(dialog: WaitForFreeInfoDialog) {
        dialog.locale = appComponent.localePreferences
    }

    companion object {
        /** Null when the context yields no app component. */
        fun create(context: Context): WaitForFreeInfoDialogComponent? =
            kotlin.jvm.internal.k_2.appComponent(context)?.let { WaitForFreeInfoDialogComponent(it) }
    }
}
