package wrapper

import android.content.Context
import app.home5.HomeCompanyInformationFragment
import kotlin.jvm.internal.k_2

/**
 * Component of the home's HomeCompanyInformationFragment section. The section has no injected fields, so
 * injecting it sets nothing; the component exists only while the app component does.
 */
class HomeCompanyComponent {
    fun inject(fragment: HomeCompanyInformationFragment) {
    }

    companion object {
        /** Null while the context has no app component. */
        fun create(context: Context): HomeCompanyComponent? = k_2.appComponent(context)?.let { HomeCompanyComponent() }
    }
}
