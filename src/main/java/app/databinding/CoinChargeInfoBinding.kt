/*
 * Binds a coin-charge information screen to a CoinChargeViewModel. It sets the visibility of the
 * list, the refresh layout, the Japan-only info block and the content block, and it drives two
 * included layouts for error-retry and loading. Observable changes arrive through onFieldChange,
 * which turns each local field id into a bit in dirtyFlags, and setViewModel and invalidateAll add
 * bits of their own. executeBindings takes and clears those bits under the object lock, reads only
 * the LiveData whose masks are dirty, writes the matching views, then runs the included bindings.
 * Bit 0x100 comes only from invalidateAll and is part of every mask, so a full invalidate
 * refreshes every view and the one-time setup.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.BindingAdapters
import app.coin.viewmodel.CoinChargeViewModel
import app.recyclerview.RecyclerViewExtensionsKt
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType

/**
 * Receives the array filled by mapBindings, so each index must match the slots set in sIncludes
 * and sViewsWithIds; slots 2, 5, 6, 9 and 11 go to the parent as title, refresh layout, list,
 * included binding and toolbar.
 */
class CoinChargeInfoBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : RefreshableListBinding(component, view, os[6] as RecyclerView,
    os[2] as MaterialTextView,
    os[5] as SwipeRefreshLayout,
    os[9] as ToggleButtonBinding,
    os[11] as MaterialToolbar
) {
    /**
     * Starts with every bit set, but invalidateAll in init replaces it with 0x100 before any bind;
     * every read and write happens under synchronized(this).
     */
    var dirtyFlags: Long = -1L
    val loadingIndicatorBinding: ComicViewerSettingsBinding
    val appBar: AppBarLayout
    val japanInfoLayout: LinearLayout
    val emptyText: MaterialTextView
    val contentLayout: ConstraintLayout

    /**
     * Public entry point: mapBindings fills 13 slots from the inflated view using the include and
     * id tables in the companion object.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds))

    init {
        // The tags are cleared once mapBindings has used them to find the views.
        recyclerView.tag = null
        titleText.tag = null
        refreshLayout.tag = null
        // Registering the included layouts as contained bindings routes their rebind requests
        // through this binding.
        setContainedBinding(includedBinding)
        (os[0] as CoordinatorLayout).tag = null
        loadingIndicatorBinding = os[10] as ComicViewerSettingsBinding
        setContainedBinding(loadingIndicatorBinding)
        appBar = os[1] as AppBarLayout
        appBar.tag = null
        if (os[8] != null) {
            os[8] as View
        }
        japanInfoLayout = os[3] as LinearLayout
        japanInfoLayout.tag = null
        emptyText = os[4] as MaterialTextView
        emptyText.tag = null
        contentLayout = os[7] as ConstraintLayout
        contentLayout.tag = null
        setRootTag(view)
        // Must run last, after loadingIndicatorBinding is assigned, because invalidateAll also
        // invalidates both included bindings.
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Under the root (index 0), the error-retry layout goes into slot 9 and the loading
            // indicator into slot 10; toolbar and empty_text are found by id into slots 11 and 12.
            sIncludes.setIncludes(0,
                arrayOf("component_error_retry", "component_loading_indicator"),
                intArrayOf(9, 10),
                intArrayOf(R.layout.component_error_retry, R.layout.component_loading_indicator))
            sViewsWithIds.put(R.id.toolbar, 11)
            sViewsWithIds.put(R.id.empty_text, 12)
        }
    }

    // A field id of 0 means the whole observable changed.
    private fun markDirty(
        fieldId: Int,
        flag: Long,
    ): Boolean {
        // For example, onFieldChange(3, obj, 0) ORs in 0x8 and returns true, while the same call
        // with a nonzero fieldId changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * Pending if any own bit is set or either included binding has pending work; the lock is
     * released before the children are asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true
        }
        if (loadingIndicatorBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing loses nothing because 0x100 belongs to every mask
            // tested in executeBindings.
            dirtyFlags = 0x100L
        }
        includedBinding.invalidateAll()
        loadingIndicatorBinding.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        // These are the ids passed to updateLiveDataRegistration: 0 errorMessage, 1 chargeState, 3
        // successMessage, 4 loadingFlag, 5 errorState, 6 successState; id n maps to bit 1 shl n.
        when (localFieldId) {
            0 -> {
                return markDirty(fieldId, 0x1L)
            }
            1 -> {
                return markDirty(fieldId, 0x2L)
            }
            2 -> {
                return markDirty(fieldId, 0x4L)
            }
            3 -> {
                return markDirty(fieldId, 0x8L)
            }
            4 -> {
                return markDirty(fieldId, 0x10L)
            }
            5 -> {
                return markDirty(fieldId, 0x20L)
            }
            6 -> {
                return markDirty(fieldId, 0x40L)
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included layouts get the same owner so their LiveData bindings observe with it too.
        includedBinding.lifecycleOwner = lifecycleOwner
        loadingIndicatorBinding.lifecycleOwner = lifecycleOwner
    }

    override fun setViewModel(viewModel: CoinChargeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x80 is in every view-state mask, so a new view model makes the next pass
            // re-read all LiveData and the locale.
            dirtyFlags = dirtyFlags or 0x80L
        }
        // 74 is the same variable id that setVariable routes here.
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?,
    ): Boolean {
        var variableSet = true
        when (variableId) {
            74 -> {
                setViewModel(variable as CoinChargeViewModel?)
            }
            else -> {
                // Any other id returns false to tell the caller the variable was not handled.
                variableSet = false
            }
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Taking and clearing the bits in one locked step means changes that arrive during binding
        // set fresh bits for the next pass.
        var dirtyFlagsTemp = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        var noFetchError = false
        var japanInfoVisibility = 0
        var loaded = false
        var refreshVisibility = 0
        var loading: Boolean? = null
        var emptyVisibility = 0
        // 0x1fb is the union of the masks tested inside this block.
        if ((dirtyFlagsTemp and 0x1fbL) != 0L) {
            if ((dirtyFlagsTemp and 0x1a2L) != 0L) {
                // Registering again on each pass makes a new view model's LiveData replace the old
                // observation on local field 1.
                val fetchError = viewModel?.chargeState
                updateLiveDataRegistration(1, fetchError)
                noFetchError = fetchError?.value == null
                // Bit 0x400 records that chargeState held null, and only then is errorState read
                // below.
                dirtyFlagsTemp = dirtyFlagsTemp or (if (noFetchError) 0x400L else 0x200L)
            }
            if ((dirtyFlagsTemp and 0x180L) != 0L) {
                val japan = viewModel?.coinChargeRepository?.localeType == LorvarixLocaleType.JAPAN
                dirtyFlagsTemp = dirtyFlagsTemp or (if (japan) 0x4000L else 0x2000L)
                // 0 and 8 are View.VISIBLE and View.GONE: the block shows only for JAPAN, and a
                // null view model or repository compares unequal, which hides it.
                japanInfoVisibility = if (japan) 0 else 8
            }
            if ((dirtyFlagsTemp and 0x189L) != 0L) {
                val loadedData = viewModel?.successMessage
                updateLiveDataRegistration(3, loadedData)
                // safeUnbox turns a null or missing value into false.
                loaded = ViewDataBinding.safeUnbox(loadedData?.value as Boolean?)
                dirtyFlagsTemp = dirtyFlagsTemp or (if (loaded) 0x10000L else 0x8000L)
                if ((dirtyFlagsTemp and 0x188L) != 0L) {
                    dirtyFlagsTemp = dirtyFlagsTemp or (if (loaded) 0x100000L else 0x80000L)
                }
                // 4 is View.INVISIBLE, so the refresh layout keeps its space but stays hidden
                // until successMessage is true.
                refreshVisibility = if ((dirtyFlagsTemp and 0x188L) != 0L && !loaded) 4 else 0
            }
            if ((dirtyFlagsTemp and 0x190L) != 0L) {
                val emptyData = viewModel?.loadingFlag
                updateLiveDataRegistration(4, emptyData)
                val empty = ViewDataBinding.safeUnbox(emptyData?.value as Boolean?)
                dirtyFlagsTemp = dirtyFlagsTemp or (if (empty) 0x40000L else 0x20000L)
                emptyVisibility = if (empty) 0 else 8
            }
            if ((dirtyFlagsTemp and 0x1c0L) != 0L) {
                val loadingData = viewModel?.successState
                updateLiveDataRegistration(6, loadingData)
                // loading stays nullable and is passed on unchanged, so a null value reaches
                // setShowTitle.
                loading = loadingData?.value as Boolean?
            }
        }
        var hasItems = false
        // errorMessage is read and registered only when successMessage was true (bit 0x10000).
        if ((dirtyFlagsTemp and 0x10000L) != 0L) {
            val hasItemsData = viewModel?.errorMessage
            updateLiveDataRegistration(0, hasItemsData)
            hasItems = ViewDataBinding.safeUnbox(hasItemsData?.value as Boolean?)
        }
        var noRefreshError = false
        if ((dirtyFlagsTemp and 0x400L) != 0L) {
            val refreshError = viewModel?.errorState
            updateLiveDataRegistration(5, refreshError)
            noRefreshError = refreshError?.value == null
        }
        // Worked example: chargeState null and errorState null give false; a non-null chargeState
        // gives true without errorState being read, since noRefreshError stays false.
        val showErrorRetry = if ((dirtyFlagsTemp and 0x1a2L) != 0L) !(noFetchError && noRefreshError) else false
        var listVisibility = 0
        if ((dirtyFlagsTemp and 0x189L) != 0L) {
            // The list shows only when successMessage and errorMessage are both true; loaded false
            // forces hasItems false, and the list becomes INVISIBLE.
            if (!loaded) {
                hasItems = false
            }
            dirtyFlagsTemp = dirtyFlagsTemp or (if (hasItems) 0x1000L else 0x800L)
            listVisibility = if (!hasItems) 4 else 0
        }
        if ((dirtyFlagsTemp and 0x189L) != 0L) {
            recyclerView.visibility = listVisibility
        }
        // Runs only after invalidateAll: divider spacing on the list, linked description texts and
        // a fixed app bar lift.
        if ((dirtyFlagsTemp and 0x100L) != 0L) {
            RecyclerViewExtensionsKt.addSpacingDecoration(
                recyclerView,
                recyclerView.resources.getDimension(R.dimen.margin_1),
                null,
                ViewDataBinding.getColorFromResource(recyclerView, R.color.divider_200)
            )
            BindingAdapters.linkText(
                titleText,
                titleText.resources.getString(R.string.settings_coin_charge_info_desc_2)
            )
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, false)
            BindingAdapters.linkText(
                emptyText,
                emptyText.resources.getString(R.string.settings_coin_charge_info_desc_4)
            )
        }
        if ((dirtyFlagsTemp and 0x188L) != 0L) {
            refreshLayout.visibility = refreshVisibility
        }
        if ((dirtyFlagsTemp and 0x1a2L) != 0L) {
            includedBinding.setEnabled(showErrorRetry)
        }
        if ((dirtyFlagsTemp and 0x1c0L) != 0L) {
            loadingIndicatorBinding.setShowTitle(loading)
        }
        if ((dirtyFlagsTemp and 0x180L) != 0L) {
            japanInfoLayout.visibility = japanInfoVisibility
        }
        if ((dirtyFlagsTemp and 0x190L) != 0L) {
            contentLayout.visibility = emptyVisibility
        }
        // The included bindings run after their values were set above, so they render this pass's
        // state.
        ViewDataBinding.executeBindingsOn(includedBinding)
        ViewDataBinding.executeBindingsOn(loadingIndicatorBinding)
    }
}
