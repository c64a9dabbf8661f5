/*
 * Binds a GenreBooksViewModel to a list screen with a filter list, a sort image, swipe-refresh, a
 * toolbar and included empty, loading and error states. Eleven LiveData values, plus the
 * view-model and full-rebind bits, feed one dirtyFlags mask. onFieldChange and setViewModel set
 * bits under a lock, and executeBindings snapshots them and writes only the views whose masks are
 * hit. Several outputs are AND or OR chains of LiveData values that are evaluated lazily. Branch
 * bits ORed into the local snapshot let a later term be read and registered only when the earlier
 * terms leave the result undecided.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.genre.GenreBooksViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.view.component.FilterRecyclerView
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2

/**
 * Slot 0 is the CoordinatorLayout root, 1 the app bar, 2 the filter list, 3 the sort image and 4 a
 * ConstraintLayout. Slot 5 is the refresh layout, 6 the RecyclerView, 7 the toolbar include and 8
 * to 10 the empty, error-retry and loading-indicator includes. Slots 11 and 12 are the title and
 * toggle located by id. Each index passed to the base binding must match these slots.
 */
class BooksRecentCheckBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ComicListBinding(
    component,
    view,
    bindings[1] as AppBarLayout?,
    bindings[6] as RecyclerView?,
    bindings[2] as FilterRecyclerView?,
    bindings[3] as AppCompatImageView?,
    bindings[12] as View?,
    bindings[5] as SwipeRefreshLayout?,
    bindings[8] as TextPairBinding?,
    bindings[9] as ToggleButtonBinding?,
    bindings[10] as ComicViewerSettingsBinding?,
    bindings[7] as ToolbarBinding?
) {
    /**
     * Bits 0x1 to 0x4000 mirror local ids 0 to 14, 0x8000 comes from setViewModel and 0x10000 from
     * invalidateAll. Higher bits are only set on the local copy inside executeBindings, where they
     * record which way a chain term went.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * mapBindings fills a 13-slot array from the companion's include and id tables before the
     * primary constructor splits it into fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 13, includedLayouts, viewsWithIds)
    )

    init {
        // The title is only type-checked, the base binding does not keep it
        bindings[11] as MaterialTextView?
        appBar.tag = null
        // These views are already in the bindings array, so the tags mapBindings used to find them
        // are cleared.
        recyclerView.tag = null
        filterList.tag = null
        imageView.tag = null
        refreshLayout.tag = null
        // Included bindings become contained bindings before invalidateAll, so the first pass can
        // run them.
        setContainedBinding(emptyState)
        setContainedBinding(loadingState)
        setContainedBinding(errorState)
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[4] as ConstraintLayout).tag = null
        setContainedBinding(toolbar)
        setRootTag(view)
        // Runs last because it requests the first rebind, which reads the fields and contained
        // bindings assigned above.
        invalidateAll()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local id n sets bit 1 shl n. Ids 5, 7, 9 and 10 take included bindings, and the other
        // ids take LiveData values registered in executeBindings. A true result lets the base
        // class schedule a rebind, and unknown ids return false.
        when (localFieldId) {
            0 -> {
                return owner0FooterTransitionLiveData(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return owner1RefreshStateLiveData(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return owner2SortStateLiveData(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return owner3LoadingLiveData(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return owner4EmptyLiveData(`object` as LiveData<*>?, fieldId)
            }
            5 -> {
                return owner5Empty(`object` as TextPairBinding?, fieldId)
            }
            6 -> {
                return owner6ErrorLiveData(`object` as LiveData<*>?, fieldId)
            }
            7 -> {
                return owner7ErrorRetry(`object` as ToggleButtonBinding?, fieldId)
            }
            8 -> {
                return owner8GenreListLiveData(`object` as LiveData<*>?, fieldId)
            }
            9 -> {
                return owner9Toolbar(`object` as ToolbarBinding?, fieldId)
            }
            10 -> {
                return owner10LoadingIndicator(`object` as ComicViewerSettingsBinding?, fieldId)
            }
            11 -> {
                return owner11TitleLiveData(`object` as LiveData<*>?, fieldId)
            }
            12 -> {
                return owner12SelectedGenreLiveData(`object` as LiveData<*>?, fieldId)
            }
            13 -> {
                return owner13HasMoreLiveData(`object` as LiveData<*>?, fieldId)
            }
            14 -> {
                return owner14FilterState(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Checked in order toolbar, empty, loading, error after this binding's own flags; the
        // first pending one returns true.
        return if (toolbar!!.hasPendingBindings()) {
            true
        } else if (emptyState!!.hasPendingBindings()) {
            true
        } else if (loadingState!!.hasPendingBindings()) {
            true
        } else if (errorState!!.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit, which every top-level mask in executeBindings contains,
            // so the next pass reads each chain from its first term.
            dirtyFlags = 0x10000L
        }
        toolbar!!.invalidateAll()
        emptyState!!.invalidateAll()
        loadingState!!.invalidateAll()
        errorState!!.invalidateAll()
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock. Branch bits ORed later go into this local copy only,
        // never into the field.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val sortStateDrawable: Drawable?
        val viewModelLoading: Boolean
        val filterVisibility: Int
        val viewModelEmptyIsError: Boolean
        val viewModelError: Boolean
        val viewModelSelectedGenre: Boolean?
        if (dirtyFlags and 0x1f95fL != 0L) {
            // 0x18004 is sortState's bit plus the view-model and full-rebind bits.
            val sortStateFlags = dirtyFlags and 0x18004L
            if (sortStateFlags != 0L) {
                val viewModelSortState = viewModel?.sortState
                updateLiveDataRegistration(2, viewModelSortState)
                val viewModelSortStateIsSortDirection =
                    ViewDataBinding.safeUnbox(viewModelSortState?.value as Boolean?)
                if (sortStateFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelSortStateIsSortDirection) 0x10000000L else 0x8000000L
                }
                // True selects the checked drawable; false or null selects the unchecked one. The
                // drawable is resolved through imageView's context.
                sortStateDrawable = AppCompatResources.getDrawable(
                    imageView.context,
                    if (viewModelSortStateIsSortDirection) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked
                )
            } else {
                sortStateDrawable = null
            }
            // 0x18809 joins the loading, title and footer bits. All three chains start from
            // loading, so a title or footer change rereads it.
            if (dirtyFlags and 0x18809L != 0L) {
                val viewModelLoadingLiveData = viewModel?.loading
                updateLiveDataRegistration(3, viewModelLoadingLiveData)
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData?.value as Boolean?)
                if (dirtyFlags and 0x18008L != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelLoading) 0x1000000L else 0x800000L
                }
                // Loading true sets 0x100000000, which later allows the title to be read. Loading
                // false sets 0x80000000 instead, and the title stays unread.
                if (dirtyFlags and 0x18809L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (viewModelLoading) 0x100000000L else 0x80000000L
                }
                // GONE only when the loading mask was hit and loading is false. For example, a
                // null loading value unboxes to false and hides the filter list and sort image.
                filterVisibility =
                    if (dirtyFlags and 0x18008L != 0L && !viewModelLoading) View.GONE else View.VISIBLE
            } else {
                viewModelLoading = false
                filterVisibility = View.VISIBLE
            }
            // 0x1a012 joins the empty, refresh-state and hasMore bits, the three terms of one OR
            // chain.
            val emptyFlags = dirtyFlags and 0x1a012L
            if (emptyFlags != 0L) {
                val viewModelEmptyState = viewModel?.empty
                updateLiveDataRegistration(4, viewModelEmptyState)
                // True only when the value is a CoroutineState.Error; null counts as not an error.
                viewModelEmptyIsError = (viewModelEmptyState?.value as CoroutineState.Error?) != null
                if (emptyFlags != 0L) {
                    // Not an error sets 0x200000000, which lets refreshState be read next. An
                    // error sets 0x400000000, and the chain is already true.
                    dirtyFlags =
                        dirtyFlags or if (viewModelEmptyIsError) 0x400000000L else 0x200000000L
                }
            } else {
                viewModelEmptyIsError = false
            }
            // 0x1c140 joins the error, genreList and filterState bits, the three terms of one OR
            // chain.
            val errorFlags = dirtyFlags and 0x1c140L
            if (errorFlags != 0L) {
                val viewModelErrorState = viewModel?.error
                updateLiveDataRegistration(6, viewModelErrorState)
                viewModelError = ViewDataBinding.safeUnbox(viewModelErrorState?.value as Boolean?)
                if (errorFlags != 0L) {
                    // Error false sets 0x2000000, which allows filterState to be read. Error true
                    // leaves filterState unread.
                    dirtyFlags = dirtyFlags or if (viewModelError) 0x4000000L else 0x2000000L
                }
            } else {
                viewModelError = false
            }
            if (dirtyFlags and 0x19000L != 0L) {
                val viewModelSelectedGenreLiveData = viewModel?.selectedGenre
                updateLiveDataRegistration(12, viewModelSelectedGenreLiveData)
                // Kept nullable and later passed to emptyState.setVisible unchanged.
                viewModelSelectedGenre = viewModelSelectedGenreLiveData?.value as Boolean?
            } else {
                viewModelSelectedGenre = null
            }
        } else {
            sortStateDrawable = null
            viewModelSelectedGenre = null
            viewModelEmptyIsError = false
            viewModelLoading = false
            filterVisibility = View.VISIBLE
            viewModelError = false
        }
        var viewModelRefreshStateIsError: Boolean
        // Second term of empty OR refresh OR hasMore, read only when empty was not an error.
        if (dirtyFlags and 0x200000000L != 0L) {
            val viewModelRefreshState = viewModel?.refreshState
            updateLiveDataRegistration(1, viewModelRefreshState)
            viewModelRefreshStateIsError = (viewModelRefreshState?.value as CoroutineState.Error?) != null
        } else {
            viewModelRefreshStateIsError = false
        }
        var viewModelTitle: Boolean
        // Second term of loading AND title, read only when loading is true.
        if (dirtyFlags and 0x100000000L != 0L) {
            val viewModelTitleLiveData = viewModel?.title
            updateLiveDataRegistration(11, viewModelTitleLiveData)
            viewModelTitle = ViewDataBinding.safeUnbox(viewModelTitleLiveData?.value as Boolean?)
        } else {
            viewModelTitle = false
        }
        var viewModelFilterState: Boolean
        // Second term of error OR filterState OR genreList, read only when error is false.
        if (dirtyFlags and 0x2000000L != 0L) {
            val viewModelFilterStateLiveData = viewModel?.filterState
            updateLiveDataRegistration(14, viewModelFilterStateLiveData)
            viewModelFilterState = ViewDataBinding.safeUnbox(viewModelFilterStateLiveData?.value as Boolean?)
        } else {
            viewModelFilterState = false
        }
        val errorOrFilterFlags = dirtyFlags and 0x1c140L
        if (errorOrFilterFlags != 0L) {
            // From here on: error or filter state
            if (viewModelError) {
                viewModelFilterState = true
            }
            if (errorOrFilterFlags != 0L) {
                dirtyFlags = dirtyFlags or if (viewModelFilterState) 0x400000L else 0x200000L
            }
        } else {
            viewModelFilterState = false
        }
        val refreshVisibility: Int
        if (dirtyFlags and 0x18809L != 0L) {
            // From here on: loading and title
            if (!viewModelLoading) {
                viewModelTitle = false
            }
            if (dirtyFlags and 0x18808L != 0L) {
                dirtyFlags = dirtyFlags or if (viewModelTitle) 0x40000L else 0x20000L
            }
            if (dirtyFlags and 0x18809L != 0L) {
                dirtyFlags = dirtyFlags or if (viewModelTitle) 0x40000000L else 0x20000000L
            }
            // VISIBLE only when loading and title are both true. For example, loading true with
            // title false makes the refresh layout INVISIBLE.
            refreshVisibility =
                if (dirtyFlags and 0x18808L != 0L && !viewModelTitle) View.INVISIBLE else View.VISIBLE
        } else {
            viewModelTitle = false
            refreshVisibility = View.VISIBLE
        }
        val anyErrorFlags = dirtyFlags and 0x1a012L
        if (anyErrorFlags != 0L) {
            // From here on: refresh state or empty state is an error
            if (viewModelEmptyIsError) {
                viewModelRefreshStateIsError = true
            }
            if (anyErrorFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (viewModelRefreshStateIsError) 0x1000000000L else 0x800000000L
            }
        } else {
            viewModelRefreshStateIsError = false
        }
        var viewModelFooter: Boolean
        // The footer is read only when loading and title are both true, completing a three-term
        // AND.
        if (dirtyFlags and 0x40000000L != 0L) {
            val viewModelFooterTransition = viewModel?.footer
            updateLiveDataRegistration(0, viewModelFooterTransition)
            viewModelFooter = ViewDataBinding.safeUnbox(viewModelFooterTransition?.value as Boolean?)
        } else {
            viewModelFooter = false
        }
        var viewModelGenreList: Boolean
        // genreList is read only when error and filterState are both false.
        if (dirtyFlags and 0x200000L != 0L) {
            val viewModelGenreListLiveData = viewModel?.genreList
            updateLiveDataRegistration(8, viewModelGenreListLiveData)
            viewModelGenreList = ViewDataBinding.safeUnbox(viewModelGenreListLiveData?.value as Boolean?)
        } else {
            viewModelGenreList = false
        }
        val viewModelHasMoreError: Boolean
        // hasMore is read only when neither empty nor refresh state is an error.
        if (dirtyFlags and 0x800000000L != 0L) {
            val viewModelHasMore = viewModel?.hasMore
            updateLiveDataRegistration(13, viewModelHasMore)
            viewModelHasMoreError = (viewModelHasMore?.value as CoroutineState.Error?) != null
        } else {
            viewModelHasMoreError = false
        }
        if (dirtyFlags and 0x1c140L != 0L) {
            // From here on: genre list, error or filter state
            if (viewModelFilterState) {
                viewModelGenreList = true
            }
        } else {
            viewModelGenreList = false
        }
        val listFlags = dirtyFlags and 0x18809L
        val recyclerViewVisibility: Int
        if (listFlags != 0L) {
            // From here on: footer, loading and title
            if (!viewModelTitle) {
                viewModelFooter = false
            }
            if (listFlags != 0L) {
                dirtyFlags = dirtyFlags or if (viewModelFooter) 0x100000L else 0x80000L
            }
            recyclerViewVisibility = if (viewModelFooter) View.VISIBLE else View.INVISIBLE
        } else {
            recyclerViewVisibility = View.VISIBLE
        }
        val errorRetryFlags = dirtyFlags and 0x1a012L
        // True when empty, refresh state or hasMore is a CoroutineState.Error. Outside the mask it
        // is false and is not written.
        val viewModelSettingsEnabled =
            if (errorRetryFlags != 0L) viewModelRefreshStateIsError || viewModelHasMoreError else false
        // Values that depend on no LiveData are written only on a full rebind, including the empty
        // state's subtitle from string resources.
        if (dirtyFlags and 0x10000L != 0L) {
            k_2.setLiftOnScroll(appBar, false)
            emptyState!!.setSelected(false)
            emptyState!!.setSubtitle(
                root
                    .resources
                    .getString(R.string.common_empty_preparing)
            )
            val fullScreen = true
            emptyState!!.setEnabled(fullScreen)
            loadingState!!.setSelected(fullScreen)
            errorState!!.setShowFooter(fullScreen)
        }
        if (dirtyFlags and 0x18809L != 0L) {
            recyclerView!!.visibility = recyclerViewVisibility
        }
        if (dirtyFlags and 0x18008L != 0L) {
            // The filter list and sort image share one visibility, so both disappear together when
            // loading is false.
            filterList!!.visibility = filterVisibility
            imageView!!.visibility = filterVisibility
        }
        if (dirtyFlags and 0x18004L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageView, sortStateDrawable)
        }
        if (dirtyFlags and 0x18808L != 0L) {
            refreshLayout!!.visibility = refreshVisibility
        }
        if (dirtyFlags and 0x19000L != 0L) {
            emptyState!!.setVisible(viewModelSelectedGenre)
        }
        if (errorRetryFlags != 0L) {
            // Guarded by the same mask that decided whether the three error terms were read.
            loadingState!!.setEnabled(viewModelSettingsEnabled)
        }
        if (dirtyFlags and 0x1c140L != 0L) {
            errorState!!.setShowTitle(viewModelGenreList)
        }
        // Included bindings run their pending work after receiving this pass's values.
        ViewDataBinding.executeBindingsOn(toolbar)
        ViewDataBinding.executeBindingsOn(emptyState)
        ViewDataBinding.executeBindingsOn(loadingState)
        ViewDataBinding.executeBindingsOn(errorState)
    }

    // A field id of 0 means the whole observed object changed
    private fun owner0FooterTransitionLiveData(
        footerTransition: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x1 is only in mask 0x18809, so a footer change also rereads loading and title
        // before the footer itself.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun owner1RefreshStateLiveData(
        refreshState: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun owner2SortStateLiveData(sortState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun owner3LoadingLiveData(loading: LiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x8 is in masks 0x18809, 0x18808 and 0x18008, so it rewrites the list, refresh and
        // filter visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun owner4EmptyLiveData(empty: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun owner5Empty(empty: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun owner6ErrorLiveData(error: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun owner7ErrorRetry(loadingState: ToggleButtonBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun owner8GenreListLiveData(genreList: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun owner9Toolbar(toolbar: ToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun owner10LoadingIndicator(
        errorState: ComicViewerSettingsBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun owner11TitleLiveData(title: LiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x800 is in 0x18809 and 0x18808, which reread loading first; the title is only read
        // if loading is true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun owner12SelectedGenreLiveData(
        selectedGenre: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun owner13HasMoreLiveData(hasMore: LiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x2000 is in 0x1a012, so a hasMore change rereads empty and refresh state first and
        // reaches hasMore only if both are not errors.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun owner14FilterState(filterState: LiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x4000 is in 0x1c140, so a filterState change rereads error first and reaches
        // filterState only if error is false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The owner is forwarded to all four included bindings so their LiveData registrations
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        toolbar!!.lifecycleOwner = lifecycleOwner
        emptyState!!.lifecycleOwner = lifecycleOwner
        loadingState!!.lifecycleOwner = lifecycleOwner
        errorState!!.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 74 is handled, through setViewModel; any other id returns false.
        when (variableId) {
            74 -> {
                setViewModel(variable as GenreBooksViewModel?)
                return true
            }
        }
        return false
    }

    override fun setViewModel(viewModel: GenreBooksViewModel?) {
        // The view model is stored before 0x8000 is raised. That bit is in every top-level mask,
        // so the next pass re-registers every LiveData the chains reach.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(13)
            // Slot 1, the app bar, contains the toolbar layout in slot 7.
            includedLayouts.setIncludes(
                1,
                arrayOf("default_toolbar"), intArrayOf(7), intArrayOf(R.layout.default_toolbar)
            )
            // Slot 4, the ConstraintLayout, contains the empty, error-retry and loading-indicator
            // layouts in slots 8, 9 and 10.
            includedLayouts.setIncludes(
                4, arrayOf(
                    "component_empty",
                    "component_error_retry",
                    "component_loading_indicator"
                ), intArrayOf(
                    8,
                    9,
                    10
                ), intArrayOf(
                    R.layout.component_empty,
                    R.layout.component_error_retry,
                    R.layout.component_loading_indicator
                )
            )
            // The title and toggle are located by id into slots 11 and 12.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.books_recent_check_title, 11)
            viewsWithIds.put(R.id.books_recent_check_toggle, 12)
        }
    }
}
