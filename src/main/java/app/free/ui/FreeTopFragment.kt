/*
 * Shows the top section of the Free tab: a list fed by DailyFreeViewModel's banner, a retry button
 * for errors, and a guide banner when the server answers Unauthorized. topViewModel belongs to
 * this fragment, while parentViewModel is the FreeGenreViewModel held in the parent fragment's
 * store, so this fragment must be nested in that parent. Dependencies are injected in onAttach,
 * the view is bound in onCreateView, and onViewCreated wires the observers. The section is
 * refreshed on every onStart.
 */
package app.free.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.SectionHeaderBinding as FreeTopFragmentBinding
import app.di15.ComicsDependencies
import app.free.comics.DailyFreeViewModel
import app.free.comics.FreeGenreViewModel
import com.lorvarix.comics.R
import com.lorvarix.ui.webview.FreeUserGuideActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst

class FreeTopFragment : Fragment() {

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    var binding: FreeTopFragmentBinding? = null

    /**
     * Holds the click collector so that showGuideBanner does not start a second one while the
     * first is running.
     */
    private var guideBannerClicksJob: Job? = null


    /**
     * Injects both factories before super.onAttach, so the view models built later can read them.
     */
    override fun onAttach(context: Context) {
        component.value?.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FreeTopFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        this.binding = binding

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.binding = null
    }

    /**
     * Refreshes every time the fragment starts, including when the user returns from another
     * screen.
     */
    override fun onStart() {
        super.onStart()

        topViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            section = topViewModel

            // Applies the section variable now instead of waiting for the next frame.
            executePendingBindings()

            freeTopErrorRetry.setOnClickListener { topViewModel.refresh() }

            val adapter = FreeTopAdapter(viewLifecycleOwner)

            freeTopContents.adapter = adapter

            if (context != null) {
                freeTopContents.addItemDecoration(ComicItemSpacingDecoration(this@FreeTopFragment))
            }
        }

        topViewModel.banner.observe(viewLifecycleOwner, ::onBannerLoaded)

        topViewModel.error.observe(viewLifecycleOwner, ::onError)

        parentViewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
    }

    /* INTERNAL */

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Built once per fragment instance on the first onAttach. The result is cast to
     * ComicsDependencies, and null leaves the fields uninjected.
     */
    private val component = lazy { ComponentProvider(this, 1).invoke() as ComicsDependencies? }

    /**
     * Scoped to this fragment and built by presenterFactory.
     */
    internal val topViewModel: DailyFreeViewModel by viewModels { presenterFactory }

    /**
     * Looked up in the parent fragment's store, so it returns the parent's existing instance when
     * there is one. requireParentFragment throws if this fragment has no parent.
     */
    private val parentViewModel: FreeGenreViewModel by createViewModelLazy(
        FreeGenreViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    /**
     * A null error leaves the view as it is. Unauthorized swaps in the guide banner, and any other
     * cause only shows the retry button.
     */
    private fun onError(error: CoroutineState.Error?) {
        when {
            error == null -> {
            }
            error.cause is HttpError.Unauthorized -> showGuideBanner()
            else -> binding?.freeTopErrorRetry?.visibility = View.VISIBLE
        }
    }

    // Replaces the contents and the retry button with the guide banner.
    private fun showGuideBanner() {
        binding?.run {
            // The tablet boolean resource picks which guide banner the view model returns.
            guideBanner = topViewModel.guideBanner(resources.getBoolean(R.bool.tablet))
            executePendingBindings()

            // Clicks are throttled, so a burst of taps reaches the handler once. Collection runs
            // in the view's lifecycleScope.
            if (guideBannerClicksJob?.isActive != true) {
                // A second Unauthorized error on the same view keeps the running collector. Once
                // the view's scope is cancelled the job is inactive, so a new view gets its own
                // collector.
                guideBannerClicksJob = freeTopGuideBanner.clicks()
                    .throttleFirst()
                    .onEach { onGuideBannerClicked() }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
            freeTopGuideBanner.visibility = View.VISIBLE

            freeTopErrorRetry.visibility = View.GONE

            freeTopContents.visibility = View.GONE
        }
    }

    private fun onGuideBannerClicked() {
        // Does nothing once the fragment is detached. setClass retargets the web intent to
        // FreeUserGuideActivity and keeps any extras that createWebIntent added.
        val context = context ?: return
        startActivity(WebBrowserActivity.DEFAULT_OPTIONS.createWebIntent(context, null, Uri.parse(topViewModel.guideUrl))
            .setClass(context, FreeUserGuideActivity::class.java))
    }

    private fun onLoadingChanged(loading: Any?) {

    }

    /**
     * Nothing happens when the view is gone or the list has no FreeTopAdapter.
     */
    private fun onBannerLoaded(banner: Any?) {
        (binding?.freeTopContents?.adapter as FreeTopAdapter?)?.submitResponse(banner)

    }
}
