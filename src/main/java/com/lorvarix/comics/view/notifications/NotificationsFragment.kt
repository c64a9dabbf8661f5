/*
 * Shows the notification list, fed by a view model built from a Dagger-injected factory. onAttach
 * injects the factory and locale preferences, onCreateView keeps a data-binding bound to the view
 * lifecycle, and onViewCreated connects the view model's LiveData streams to a
 * NotificationsAdapter and starts the first fetch(false). One activity-result launcher serves both
 * sign-in and opening an episode: RESULT_OK refetches with false, and any other result backs out
 * of the host activity.
 */
package com.lorvarix.comics.view.notifications

import fragment.supportActionBarOf
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import app.databinding.RefreshListBinding2 as NotificationsFragmentBinding
import javax.inject.Inject
import kotlin.jvm.internal.k_2
import list.ListStateObserver
import app.recyclerview.LeftRightEdgeDecoration as SpacingItemDecoration
import notificationsdi.DaggerNotificationsFragmentComponent
import app.notifications.NotificationsAdapter
import app.notifications.ClickListener
import app.binding2.LocalePreferences
import app.ui.adapter.ScrollToTopObserver
import settings2.AccountSettingsIntents
import app.collections3.NavigationTracker as FragmentScreenTracker
import app.notification3.NotificationViewModel

class NotificationsFragment : Fragment() {

    companion object {

        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal var binding: NotificationsFragmentBinding? = null

    @Inject
    lateinit var locale: LocalePreferences

    private val screenTracker = FragmentScreenTracker(29)

    /**
     * Null when the application context is not a ComicsApplication or has no component; injection
     * is then skipped and reading the lateinit fields would throw
     * UninitializedPropertyAccessException.
     */
    private val component by lazy {
        (context?.applicationContext as? ComicsApplication)?.component?.let {
            DaggerNotificationsFragmentComponent.builder().appComponent(it).build()
        }
    }

    /**
     * viewModels is lazy, so viewModelFactory is first read in onCreateView, after onAttach has
     * injected it.
     */
    val viewModel: NotificationViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a field initializer because AndroidX only allows registration before the
     * fragment is created.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.fetch(false)
            else -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Created once per fragment and registered on each new adapter, since the adapter is rebuilt
     * with every view.
     */
    private val listStateObserver by lazy { ListStateObserver(this) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before any later lifecycle
        // step reads them.
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return NotificationsFragmentBinding.inflate(LayoutInflater.from(context), container, false)
            .also {
                binding = it
                it.setViewModel(viewModel)
                // Using the view's lifecycle stops layout observations when the view is destroyed,
                // even if the fragment lives on.
                it.lifecycleOwner = viewLifecycleOwner
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view is not kept alive; code run after this sees a
        // null binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no support action bar, the up arrow and title are left unset.
        supportActionBarOf(this)?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.title = getString(R.string.notifications)
        }

        // Every emission opens the sign-in screen; its result returns through resultLauncher,
        // which refetches on RESULT_OK.
        viewModel.signInRequired().observe(viewLifecycleOwner) {
            resultLauncher.launch(AccountSettingsIntents.createAdultVerificationSignInIntent(requireContext(), null))
        }

        requireNotNull(binding) {
            "View binding is not initialized."
        }.run {
            // The layout's error view has the only action button: it retries the failed load.
            appBar.actionButton.setOnClickListener(ClickListener(this@NotificationsFragment, 0))
        }

        val adapter = NotificationsAdapter(viewLifecycleOwner, viewModel, locale)
        adapter.registerAdapterDataObserver(listStateObserver)
        // The decoration and all four list streams below are set up only when the binding and its
        // recyclerView are present.
        binding?.recyclerView?.let { list ->
            list.addItemDecoration(
                SpacingItemDecoration(
                    list.resources,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero
                )
            )
            adapter.registerAdapterDataObserver(ScrollToTopObserver(list))
            list.adapter = adapter
            k_2.setUpList(list, list.resources)
            // Each stream updates its own part of the adapter, so list content, rental state, read
            // state and errors arrive independently.
            viewModel.notifications().observe(viewLifecycleOwner) { adapter.submitList(it) }
            viewModel.rentalStates().observe(viewLifecycleOwner) { adapter.updateRentalState(it) }
            viewModel.readStates().observe(viewLifecycleOwner) { adapter.updateReadState(it) }
            viewModel.errors().observe(viewLifecycleOwner) { adapter.updateErrorState(it) }
        }

        // Episodes open through the same launcher as sign-in, so returning with RESULT_OK
        // refetches and any other result leaves the screen.
        viewModel.episodeToOpen().observe(viewLifecycleOwner) { intent ->
            resultLauncher.launch(intent)
        }

        requireNotNull(binding) {
            "View binding is not initialized."
        }.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true, while the first load and post-result loads pass false.
            viewModel.fetch(true)
        }
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        viewModel.fetch(false)
    }
}
