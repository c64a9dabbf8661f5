package wrapper

import android.content.Context
import app.home5.HomeCustomerSupportFragment
import kotlin.jvm.internal.k_2

/**
 * Component of the home's HomeCustomerSupportFragment section. The section has no injected fields, so
 * injecting it sets nothing; the component exists only while the app component does.
 */
class HomeCustomerSupportComponent {
    fun inject(fragment: HomeCustomerSupportFragment) {
    }

    companion object {
        /** Null while the context has no app component. */
        fun create(context: Context): HomeCustomerSupportComponent? = k_2.appComponent(context)?.let { HomeCustomerSupportComponent() }
    }
}
