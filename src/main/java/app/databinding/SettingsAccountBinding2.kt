/*
 * Binds an account-settings layout to a RefreshableViewModel. The model's syncResult LiveData
 * drives setShowTitle on the included loading-indicator binding, and the app bar gets
 * lift-on-scroll on a full rebind. setContent stores the model and sets a dirty bit, and
 * onFieldChange sets bits when the toolbar or the observed LiveData changes. executeBindings takes
 * and clears the bits under synchronized(this), then updates only what those bits cover. The bits
 * are 0x1 toolbar, 0x2 syncResult, 0x4 content and 0x8 full rebind; both includes are invalidated,
 * checked for pending work and rebound with this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.account.viewmodel.RefreshableViewModel
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class SettingsAccountBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: kotlin.Array<Any>
) : SlotsBinding(bindingComponent, root, bindings[6] as FrameLayout, bindings[4] as FrameLayout, bindings[5] as FrameLayout, bindings[7] as FrameLayout, bindings[2] as DefaultToolbarBinding) {
    /**
     * -1 keeps every bit set until init's invalidateAll narrows it to 0x8.
     */
    var mDirtyFlags: Long = -1

    val componentLoadingIndicator: ComicViewerSettingsBinding
    val appBarLayout: AppBarLayout

    init {
        // Slot 3 holds the binding of component_loading_indicator, which the root (slot 0)
        // includes, as sIncludes records.
        this.componentLoadingIndicator = bindings[3] as ComicViewerSettingsBinding
        (bindings[0] as CoordinatorLayout).tag = null
        setContainedBinding(componentLoadingIndicator)
        this.appBarLayout = bindings[1] as AppBarLayout
        // Tags are cleared only on the root and the views this binding writes to; the four
        // containers are found by id.
        this.appBarLayout.tag = null
        setContainedBinding(toolbar)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds))
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        toolbar.invalidateAll()
        componentLoadingIndicator.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (componentLoadingIndicator.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: kotlin.Any?): Boolean {
        var variableSet  = true
        when(variableId) {
            // 74 is also the id setContent passes to notifyPropertyChanged. Any other id returns
            // false, so the caller knows the variable was not taken.
            74 -> {
                setContent(variable as RefreshableViewModel?)
            }
            else -> variableSet  = false
        }
        return variableSet
    }
    override fun setContent(content: RefreshableViewModel?) {
        this.content = content
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so this alone makes executeBindings re-read
            // syncResult.
            mDirtyFlags = mDirtyFlags.or(0x4L)
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        componentLoadingIndicator.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeToolbarBinding(`object` as DefaultToolbarBinding?, fieldId)
            }
            1 -> {
                // Local field 1 is the slot updateLiveDataRegistration(1, ...) uses below, so this
                // branch runs when that LiveData changes.
                return onChangeContentSyncResult(`object` as LiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeToolbarBinding(viewModel: DefaultToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeContentSyncResult(SyncResult: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var contentSyncResultGetValue : Boolean? = null
        var contentSyncResult : LiveData<*>? = null
        // 0xe covers the syncResult, content and full-rebind bits. After setContent alone, 0x4 and
        // 0xe gives 0x4, so the LiveData is fetched again. After a toolbar-only change, 0x1 and
        // 0xe gives 0, so the title is left alone.
        val contentSyncResultValue = dirtyFlags and 0xeL
        if (contentSyncResultValue != 0L) {
            contentSyncResult = content?.syncResult
            // Re-registering moves observation to the current model's LiveData and drops the
            // previous one. LiveData updates reach this binding only once a lifecycle owner has
            // been set.
            updateLiveDataRegistration(1, contentSyncResult)

            // A null content or a null value leaves this null, and it is passed to setShowTitle as
            // is.
            contentSyncResultGetValue = contentSyncResult?.getValue() as Boolean?
        }
        if (contentSyncResultValue != 0L) {
            this.componentLoadingIndicator.setShowTitle(contentSyncResultGetValue)
        }
        if (dirtyFlags and 0x8L != 0L) {
                    // Runs only on a full rebind, including the first pass started by init.
                    kotlin.jvm.internal.k_2.setLiftOnScroll(appBarLayout, true)
        }
        executeBindingsOn(toolbar)
        // The includes are rebound after this binding's own views, with the toolbar first.
        executeBindingsOn(componentLoadingIndicator)
    }
    companion object {
        private val  sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            sIncludes.setIncludes(0, arrayOf("component_loading_indicator"), intArrayOf(3), intArrayOf(R.layout.component_loading_indicator))
            sIncludes.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.settings_account_added_information_container, 6)
            sViewsWithIds.put(R.id.settings_account_connected_services_container, 4)
            sViewsWithIds.put(R.id.settings_account_email_container, 5)
            sViewsWithIds.put(R.id.settings_account_withdrawal_container, 7)
        }
    }
}
