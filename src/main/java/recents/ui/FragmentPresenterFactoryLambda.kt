/*
 * Returns the fragment's lateinit presenterFactory at call time, so invoking it before onCreate
 * assigns the field throws.
 */
package recents.ui

import androidx.lifecycle.ViewModelProvider

class FragmentPresenterFactoryLambda(private val fragment: RecentsPreferenceFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val fragmentPresenterFactory = fragment.presenterFactory
        return fragmentPresenterFactory
    }
}
