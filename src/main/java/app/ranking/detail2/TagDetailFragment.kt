/*
 * Shows the comics for one or more tags in a paged list with pull-to-refresh, a header that opens
 * a tag info dialog, and an error section with a retry. Dependencies are injected in onAttach, and
 * the presenter is then created lazily with the injected factory, so nothing may read presenter
 * before onAttach has run. onViewCreated sets the action bar title from the tag argument, attaches
 * observers to presenter LiveData scoped to the view lifecycle, and installs TagDetailAdapter.
 * After all of that it calls presenter.refresh(). Each value of preferenceInput reloads the tagged
 * comics.
 */
package app.ranking.detail2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import app.tagdetail.TagDetailItemUiModel
import app.account.delete.NestedFragmentHelper
import app.databinding.ComicListBinding3 as TagDetailBinding
import app.explore3.MappingFunction
import app.home.contract.Refreshable
import app.navigation2.NavigationIntents
import app.recyclerview.LeftRightEdgeDecoration
import app.recyclerview.applyEdgeEffectFactory
import app.tag.detail.TagDetailViewModelContract
import app.tag2.TagDetailBindings
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import app.flow.throttleFirst
import fragment.supportActionBarOf as supportActionBar
import app.settings.account.DependencyFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

internal class TagDetailFragment : Fragment(), Refreshable {

    companion object {
        const val REQUEST_TAG = 0
    }

    /**
     * Forwards actions to the parent fragment.
     */
    private val helper = object : NestedFragmentHelper(this) {}

    /**
     * The lazily resolved injection component.
     */
    private val presenterLazy: Lazy<TagDetailBindings?> = lazy { DependencyFactory(this, 18).invoke() as TagDetailBindings? }

    /**
     * The injected presenter factory.
     */
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * The presenter lazy model, scoped to this fragment.
     */
    private val presenterViewModel: Lazy<TagDetailViewModelContract> = viewModels(factoryProducer = { presenterFactory })

    /**
     * The first read creates the ViewModel through presenterFactory, so it fails with
     * UninitializedPropertyAccessException unless injection has already set the factory.
     */
    val presenter: TagDetailViewModelContract
        get() = presenterViewModel.value

    /**
     * The fragment view binding.
     */
    private var binding: TagDetailBinding? = null

    /**
     * Scrolls the list back to the top; does nothing while the view is not created.
     */
    override fun refresh() {
        // requireNotNull throws IllegalArgumentException when the binding is null, and the catch
        // ignores it. An IllegalArgumentException thrown by the scroll itself is ignored in the
        // same way.
        try {
            requireNotNull(binding) { "View binding is not initialized." }.recyclerView.smoothScrollToPosition(0)
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. If presenterLazy yields null, no injection happens
        // and presenterFactory stays unset.
        presenterLazy.value?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<TagDetailBinding>(
            LayoutInflater.from(context),
            R.layout.tag_detail_fragment,
            container,
            false
        ).apply { with(this) { this@TagDetailFragment.binding = this } }
            .apply {
                // Assigning presenter here is the first access in the normal lifecycle, so the
                // ViewModel is created at this point.
                viewModel = presenter
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        // The binding is dropped before super so no view reference outlives the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no action bar, neither the up arrow nor the title is set.
        supportActionBar()
            ?.apply {
                setDisplayHomeAsUpEnabled(true)
                // The tag argument is a comma-separated string. Each part is mapped through
                // MappingFunction.PLAIN_TEXT (as is) and joined with ", ", so "a,b" gives mapped(a) + ", "
                // + mapped(b).
                title = NavigationIntents.readTags(this@TagDetailFragment)
                    .split(",")
                    .joinToString(separator = ", ", transform = { MappingFunction.PLAIN_TEXT(it) as CharSequence })
            }

        // Throws if onCreateView did not store a binding. Header clicks pass through the default
        // throttleFirst window and then open the tag info dialog action.
        requireNotNull(binding) { "View binding is not initialized." }.tagDetailHeader
            .clicks()
            .throttleFirst()
            .onEach { ShowTagInfoDialogAction(this@TagDetailFragment, null).invokeSuspend(Unit) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The error's retry loads the failed page again (this fragment's own refresh only scrolls,
        // and its activity is no Refreshable to hand the action to).
        binding?.errorSection?.actionButton?.setOnClickListener {
            ((presenter.genresCountView.value ?: presenter.loadingView.value) as? CoroutineState.Error)?.retry?.invoke()
        }

        // LiveData delivers its current value to a new observer, so a set preference triggers a
        // load right away and again on every change. The second argument is always false here.
        presenter.preferenceInput.observe(viewLifecycleOwner, Observer<Any?> { _ ->
            presenter.loadTaggedComics(NavigationIntents.readTags(this), false)
        })

        // orderLabelView drives the refresh spinner, and its value is cast to Boolean, so it must
        // hold one.
        presenter.orderLabelView.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.let { refreshLayout ->
                refreshLayout.isRefreshing = it as Boolean
            }
        }

        // A pull-to-refresh goes to the presenter. This fragment's own refresh only scrolls.
        binding?.refreshLayout?.setOnRefreshListener { presenter.refresh() }

        // A new adapter and edge decoration are created for each new view, so the old
        // RecyclerView's adapter is not reused.
        binding?.recyclerView?.let { recyclerView ->
            TagDetailAdapter(
                lifecycleOwner = viewLifecycleOwner,
                fragment = this,
                presenter = presenter,
                tagId = NavigationIntents.readTags(this)
            ).also { adapter ->
                recyclerView.addItemDecoration(
                    LeftRightEdgeDecoration(
                        resources,
                        R.dimen.margin_12,
                        R.dimen.margin_12,
                        R.dimen.margin_16,
                        R.dimen.margin_16,
                        R.dimen.margin_8,
                        R.dimen.margin_8
                    )
                )
                recyclerView.adapter = adapter
                recyclerView.applyEdgeEffectFactory(resources)
                // Each new PagedList replaces the adapter's list, and the adapter diffs it against
                // the old one with ComicDiffCallback.
                presenter.genreSelectionView.observe(viewLifecycleOwner) { adapter.submitList(it as PagedList<TagDetailItemUiModel>?) }
            }
        }

        // This runs last so the observers above are already attached when the presenter publishes
        // new state.
        presenter.refresh()

    }

}
