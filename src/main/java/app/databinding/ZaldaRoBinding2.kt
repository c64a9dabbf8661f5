/*
 * Binds a screen with an app bar, tabs and a ViewPager2, and includes a toolbar and a
 * loading-indicator layout as child bindings. The pager-item model supplies a Boolean preference
 * LiveData whose value is passed to the indicator's setShowTitle. setPagerItem, that LiveData's
 * observer and the toolbar child each OR a bit into dirtyFlags and request a rebind.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to both children, so they
 * refresh and observe together with this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.weltemex.ZaldaRoViewModelBase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R
import com.lorvarix.comics.R.id as ViewIds

class ZaldaRoBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mappedBindings: Array<Any?>,
) : AppBarTabsBinding(
    bindingComponent,
    root,
    mappedBindings[1] as AppBarLayout,
    mappedBindings[5] as FrameLayout,
    mappedBindings[6] as TabLayout,
    mappedBindings[7] as ViewPager2,
    mappedBindings[2] as DefaultToolbarBinding,
) {
    /**
     * Bits: 0x1 toolbar child change, 0x2 preference LiveData change, 0x4 new pager item, 0x8 full
     * invalidate; init narrows the all-ones start to 0x8.
     */
    var dirtyFlags: Long = -0x1L
    /**
     * Filled from the component_loading_indicator include at slot 3; only its setShowFooter and
     * setShowTitle setters are used here.
     */
    val loadingIndicatorBinding: ComicViewerSettingsBinding

    init {
        mappedBindings[4] as CoordinatorLayout?
        appBar.tag = null
        (mappedBindings[0] as ConstraintLayout).tag = null
        loadingIndicatorBinding = mappedBindings[3] as ComicViewerSettingsBinding
        // Both children take this binding as their container, so rebinds they request go through
        // it.
        setContainedBinding(loadingIndicatorBinding)
        setContainedBinding(toolbarBinding)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, SPARSE_INCLUDES, SPARSE_VIEWS_WITH_IDS),
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        if (loadingIndicatorBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        toolbarBinding.invalidateAll()
        // Both children are invalidated, so the next pass re-runs their full bindings too.
        loadingIndicatorBinding.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                // Local id 0 is handled as the toolbar child and 1 as the preference LiveData
                // registered in executeBindings; any other id returns false.
                return onChangeChildBinding(`object` as DefaultToolbarBinding?, fieldId)
            }
            1 -> {
                return onChangePagerItemPreference(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeChildBinding(childBinding: DefaultToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangePagerItemPreference(pagerItemPreference: LiveData<*>?, fieldId: Int): Boolean {
        // Field id 0 sets 0x2, which falls inside the 0xe mask, so the next pass re-reads the
        // preference value.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 74 is the only accepted id, and its value must be a ZaldaRoViewModelBase or null; other
        // ids return false.
        if (74 == variableId) {
            setPagerItem(variable as ZaldaRoViewModelBase?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
        loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setPagerItem(pagerItem: ZaldaRoViewModelBase?) {
        this.mPagerItem = pagerItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val vm = mPagerItem
        var preferenceValue: Boolean? = null

        // 0xe covers 0x2, 0x4 and 0x8, so only a toolbar change skips the re-read. Example: bits
        // 0x1 give 0x1 and 0xe = 0, so only the children run; bits 0x4 give 0x4, and the
        // preference is re-read.
        if (dirtyFlags and 0xeL != 0L) {
            val preference: LiveData<*>? = vm?.getPreference()
            // A null model unregisters slot 1, and a new model moves the observer to its LiveData.
            updateLiveDataRegistration(1, preference)
            if (preference != null) {
                preferenceValue = preference.value as Boolean?
            }
        }

        if (dirtyFlags and 0x8L != 0L) {
            // Runs only on a full invalidate, so the footer is set to true only then, not on model
            // or preference changes.
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
            loadingIndicatorBinding.setShowFooter(true)
        }
        if (dirtyFlags and 0xeL != 0L) {
            // Null when there is no model or no value, and that null is passed on as it is.
            loadingIndicatorBinding.setShowTitle(preferenceValue)
        }
        // The children run after this binding has pushed its values, so the indicator's own pass
        // sees the showTitle value just set.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
        ViewDataBinding.executeBindingsOn(loadingIndicatorBinding)
    }

    companion object {
        private val SPARSE_INCLUDES: ViewDataBinding.IncludedLayouts
        @JvmField
        val SPARSE_VIEWS_WITH_IDS: SparseIntArray

        init {
            SPARSE_INCLUDES = ViewDataBinding.IncludedLayouts(8)
            // Slot 0, the root, includes the toolbar at slot 2 and the loading indicator at slot
            // 3.
            SPARSE_INCLUDES.setIncludes(0,
                arrayOf("default_toolbar", "component_loading_indicator"),
                intArrayOf(2, 3),
                intArrayOf(R.layout.default_toolbar, R.layout.component_loading_indicator))
            SPARSE_VIEWS_WITH_IDS = SparseIntArray()
            // The coordinator, banner container, tabs and pager are found by id at slots 4 to 7.
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.coordinator_layout, 4)
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.recent_series_banner_container, 5)
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.recent_series_tab_layout, 6)
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.recent_series_view_pager, 7)
        }
    }
}
