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
import app.core.ExcludedGenresLambda
import app.databinding.TwoButtonBinding as HomeOrderExcludedGenresFragmentBinding
import app.di.component.ExcludedGenresComponentImpl
import app.home.section.SectionPage
import app.tracking.events.TrackAction
import app.tracking.labels.TrackLabel
import app.tracking.logger.EventLogger
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.viewmodel.ExcludedGenresViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExcludedGenresFragment : Fragment(), SectionPage {

    companion object {
        const val defaultId: Int = 0
    }

    @Inject lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Null when there is no parent fragment; onAttach then injects nothing and the lateinit fields
     * stay unset.
     */
    private val parentComponent by lazy {
        parentFragment?.let { parentFragment ->
            SharedComponentProvider.excludedGenres(parentFragment)
        }
    }

    val viewModel by viewModels<ExcludedGenresViewModel> {
        presenterFactory
    }

    val tracker: Analytics = Analytics(24)

    @Inject lateinit var presenter: ExcludedGenresLambda

    private var binding: HomeOrderExcludedGenresFragmentBinding? = null

    /**
     * Injection happens before super.onAttach, so the factory and presenter are set before the
     * view model is first read.
     */
    override fun onAttach(context: Context) {
        parentComponent?.let { component ->
            val impl = component as ExcludedGenresComponentImpl
            // checkNotNull throws IllegalStateException if the component yields no lambda.
            presenter = checkNotNull(impl.component.excludedGenresLambda())
            presenterFactory = impl.presenterFactory.get()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the root to the container.
        return HomeOrderExcludedGenresFragmentBinding.inflate(LayoutInflater.from(context), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so it does not hold the destroyed view; the safe calls in
        // onViewCreated depend on this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.action().observe(viewLifecycleOwner, Observer {
        })

        // throttleFirst lets only the first tap of a quick burst through. Collection runs in the
        // view's lifecycle scope and is cancelled with the view.
        binding?.primaryButton?.clicks()?.throttleFirst()?.onEach {
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        binding?.secondaryButton?.clicks()?.throttleFirst()?.onEach {
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs on every onViewCreated, so the data is fetched again each time the view is
        // recreated.
        viewModel.fetch()
    }

    fun trackClick(label: String) {
        // The category is a fixed literal; only the label varies, wrapped in TrackLabel.
        EventLogger.send("\ud648_\ucde8\ud5a5\uc124\uc815", TrackAction.Click.value, TrackLabel(label).value)
    }

}
