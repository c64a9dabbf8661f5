/*
 * Shows a home section with two buttons for the excluded genres setting, shown or hidden by the
 * setting's visibility value. onAttach injects the factory and the session repository from a
 * component found through ComponentProvider. The factory makes the ToggleViewModel that the layout
 * binds to, and excludedGenresViewModel casts it to its concrete type. onViewCreated wires the
 * visibility observer and both button flows, then starts the visibility and excluded genres
 * fetches.
 */
package app.home.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics2.AnalyticsLogger
import app.auth.UserSessionRepository
import app.databinding.TwoButtonBinding as HomeOrderExcludedGenresFragmentBinding
import app.di.component.ExcludedGenresVisibilityComponent
import app.di5.AnalyticsTracker
import app.free.ui.ComponentProvider
import app.home3.FragmentContract
import app.tracking.events.TabClickKind
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.viewmodel.ExcludedGenresViewModel
import app.viewmodel.ToggleViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExcludedGenresFragment : Fragment(), FragmentContract {

    companion object {
        const val defaultId: Int = 0
    }

    @Inject lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Null when there is no context or app component; onAttach then injects nothing and the
     * lateinit fields stay unset.
     */
    private val parentComponent by lazy {
        ComponentProvider(this, 19).invoke() as ExcludedGenresVisibilityComponent?
    }

    // The factory answers requests for ToggleViewModel with an ExcludedGenresViewModel.
    val viewModel by viewModels<ToggleViewModel> {
        presenterFactory
    }

    val tracker: AnalyticsTracker = AnalyticsTracker(24)

    @Inject lateinit var userViewModel: UserSessionRepository

    private var binding: HomeOrderExcludedGenresFragmentBinding? = null

    override fun onAttach(context: Context) {
        parentComponent?.let { component ->
            // checkNotNull throws IllegalStateException if the component yields no session.
            userViewModel = checkNotNull(component.component.authRepository)
            // Set before super.onAttach, so the factory is ready when onCreateView first reads
            // viewModel.
            presenterFactory = component.excludedGenresVisibilityUseCase.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return HomeOrderExcludedGenresFragmentBinding.inflate(LayoutInflater.from(context), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            // Reading viewModel here creates it through presenterFactory. If onAttach injected
            // nothing, this throws UninitializedPropertyAccessException.
            it.setButtonViewModel(viewModel)

            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The section shows only while the excluded genres setting is visible.
        excludedGenresViewModel().visibility().observe(viewLifecycleOwner, Observer<Any?> {
            // A null or false value hides the section, and only true shows it.
            binding?.root?.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        // Collected in the view's lifecycle scope, so the collection ends when the view is
        // destroyed and a new view starts a fresh one.
        binding?.primaryButton?.clicks()?.throttleFirst()?.onEach {
            excludeSettingDialog()
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        binding?.secondaryButton?.clicks()?.throttleFirst()?.onEach {
            excludeSettingBanner()
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        // Both fetches run for every new view. Their results reach the observer above and the
        // bound layout.
        excludedGenresViewModel().fetchVisibility()
        excludedGenresViewModel().fetchExcludedGenres()
    }

    /**
     * Sends one action event with the Click kind's value as its action and the caller's label.
     */
    fun trackClick(label: String) {
        // The category is a fixed literal; only the label varies.
        AnalyticsLogger.logActionEvent("\ud648_\ucde8\ud5a5\uc124\uc815", TabClickKind.Click.value, label)
    }

    /** The section's view model, as the factory creates it. */
    fun excludedGenresViewModel(): ExcludedGenresViewModel = viewModel as ExcludedGenresViewModel

}
