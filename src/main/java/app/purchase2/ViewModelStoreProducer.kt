package app.purchase2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * The store a dialog shares with the fragment that shows it as a child (kind 3: the comic viewer's
 * pick banner dialog under the viewer fragment).
 */
class ViewModelStoreProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireParentFragment().viewModelStore
}
