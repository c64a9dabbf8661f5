/*
 * Binds a tabbed recent-books screen made of an app bar, a tab layout, a pager and two included
 * layouts, a toolbar and a loading indicator, each with its own child binding. A
 * RecentBooksViewModel2 set through setViewModel supplies one LiveData, and its value is passed on
 * to the loading indicator's setShowTitle. Changes are recorded as bits in mDirtyFlags (0x2 the
 * LiveData, 0x4 the view model, 0x8 a full invalidation) and applied in executeBindings, which
 * then runs both child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach both children, so they stay in step with this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R
import app.library.RecentBooksViewModel2

/**
 * Slots come from mapBindings; slots 2 and 3 hold child bindings for the included layouts and not
 * plain views.
 */
class RecentBooksBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : TabbedAppBarBinding(
    component, view,
    bindings[1] as AppBarLayout,
    bindings[5] as FrameLayout,
    bindings[6] as TabLayout,
    bindings[7] as ViewPager2,
    bindings[2] as ToolbarBinding
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Child binding for the included component_loading_indicator layout, taken from slot 3.
     */
    @JvmField
    val loadingIndicator: ComicViewerSettingsBinding

    constructor(component: DataBindingComponent?, view: View) : this(component, view, bindingViews(component, view))

    init {
        this.appBar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.loadingIndicator = bindings[3] as ComicViewerSettingsBinding
        // Attaching both children ties them to this binding, so their rebind requests go through
        // it.
        setContainedBinding(loadingIndicator)
        setContainedBinding(toolbar)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 drives the fixed setup in executeBindings and is also part of mask 0xe, so the
            // LiveData is read as well.
            mDirtyFlags = 8L
        }
        toolbar.invalidateAll()
        loadingIndicator.invalidateAll()
        requestRebind()
    }

    /**
     * Checks its own bits first and then each child; pending work in any of them reports true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 74 is the only variable this layout accepts; any other id returns false.
        if (74 == variableId) {
            setViewModel(variable as RecentBooksViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: RecentBooksViewModel2?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * Children get the same owner, so their LiveData observation follows the same lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        toolbar.setLifecycleOwner(owner)
        loadingIndicator.setLifecycleOwner(owner)
    }

    /**
     * localFieldId 1 is the books LiveData slot and sets 0x2, and slot 0 sets 0x1; only fieldId 0
     * marks a bit, and any other slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val localVariable = this.viewModel
        // 0xe combines full invalidation, a new view model and a LiveData change, and any of them
        // re-reads the LiveData. Example: an emission sets only 0x2, so this branch and
        // setShowTitle run but the fixed setup does not.
        val booksFlags = dirtyFlags and 0xeL
        var booleanVarLocked: Boolean? = null
        if (booksFlags != 0L) {
            // A null view model registers null, which drops the old observer and leaves the value
            // null.
            val booksLiveData: LiveData<*>? = localVariable?.getBooksLiveData()
            updateLiveDataRegistration(1, booksLiveData)
            if (booksLiveData != null) {
                booleanVarLocked = booksLiveData.value as Boolean?
            }
        }
        // Runs only after invalidateAll: fixed settings for the app bar and the loading indicator
        // that depend on no data.
        if ((dirtyFlags and 0x8L) != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
            loadingIndicator.setShowFooter(true)
        }

        if (booksFlags != 0L) {
            // The value is null when there is no view model or LiveData, and it is passed on
            // without a default.
            loadingIndicator.setShowTitle(booleanVarLocked)
        }
        // Children run last, after this pass has set their inputs.
        executeBindingsOn(toolbar)
        executeBindingsOn(loadingIndicator)
    }

    companion object {
        /**
         * Declares 8 slots; the root (index 0) includes default_toolbar at slot 2 and
         * component_loading_indicator at slot 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0,
                arrayOf("default_toolbar", "component_loading_indicator"),
                intArrayOf(2, 3),
                intArrayOf(R.layout.default_toolbar, R.layout.component_loading_indicator)
            )
            // Plain views at slots 4–7; the constructor reads slots 5, 6 and 7.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.coordinator_layout, 4)
            sViewsWithIds.put(R.id.recent_books_banner_container, 5)
            sViewsWithIds.put(R.id.recent_books_tab_layout, 6)
            sViewsWithIds.put(R.id.recent_books_view_pager, 7)
        }

        private fun bindingViews(component: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
        }
    }
}
