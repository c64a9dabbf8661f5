package app.home.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.HomeOrderShortcutsBinding
import app.explore4.ExploreCategory
import com.lorvarix.comics.R

/**
 * The home's explore section (order_explore): one shortcut a category; a tap opens the category's
 * explore detail, or the books home (MenuNavigationAction). The sale shortcut stays out with the
 * sale banners screen it opens.
 */
class OrderExploreFragment : Fragment() {

    private var binding: HomeOrderShortcutsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<HomeOrderShortcutsBinding>(inflater, R.layout.home_order_explore_fragment, container, false)
            .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.adapter = ExploreShortcutAdapter(
            viewLifecycleOwner,
            ArrayList(ExploreCategory.values().filter { it != ExploreCategory.Sale }),
            null
        )
    }
}
