package component

import android.content.Context
import app.component.AppComponent2
import com.lorvarix.comics.ComicsApplication

/** The background workers' way to the app component's providers, through the application. */
class AccountDependencyFactory(context: Context) {
    val dependencies: AppComponent2 = (context.applicationContext as ComicsApplication).component as AppComponent2
}
