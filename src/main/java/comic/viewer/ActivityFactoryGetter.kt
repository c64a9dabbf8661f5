/*
 * Returns the host activity's default ViewModel factory each time it is called. requireActivity
 * throws IllegalStateException when the fragment is not attached.
 */
package comic.viewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryGetter(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
