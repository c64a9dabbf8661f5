/*
 * Hosts the membership settings screen. It inflates a toolbar layout and turns the toolbar into
 * the action bar with up navigation and the membership title. It records the screen each time it
 * resumes, and fills three containers with the notice, header and contents child fragments.
 */
package app.membership.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorvarix.comics.R
import app.databinding.MainToolbarBinding2 as MembershipSettingsContainerFragmentBinding
import fragment.setToolbar
import fragment.supportActionBarOf
import app.navigation.MembershipSettingsRoute
import app.inapp.view.ScreenTracker

class MembershipSettingsFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var binding: MembershipSettingsContainerFragmentBinding? = null

    private val tracker = ScreenTracker(MembershipSettingsRoute.INSTANCE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MembershipSettingsContainerFragmentBinding
            .inflate(LayoutInflater.from(context), container, false)
            .also { this.binding = it }

        // Data binding follows the view's lifecycle, so its observers stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops a back-stacked fragment from holding its destroyed views.
        binding = null
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.let {
            setToolbar(it)
            supportActionBarOf()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.settings_account_action_membership_title)
            }
        }

        // commitNow adds each child synchronously; replace also swaps a child restored after
        // recreation for a fresh instance.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.notice_container,
                MembershipSettingsNoticeFragment()
            )
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.header_container,
                MembershipSettingsHeaderFragment()
            )
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.contents_container,
                MembershipSettingsFragment2()
            )
            .commitNow()
    }

}
