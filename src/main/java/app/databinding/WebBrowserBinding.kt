/*
 * Binds the web browser screen: a coordinator root, an app bar that includes default_toolbar, a
 * ConstraintLayout that includes component_loading_indicator, and a WebView found by ID, spread
 * over a six-slot bindings array. The included ComicViewerSettingsBinding and the WebView go to
 * WebViewBinding2, while the toolbar binding is kept here as loadingIndicator. A full invalidate
 * sets bit 0x2, after which executeBindings calls setLiftOnScroll on the app bar and sets
 * showFooter and showTitle to true on the included layout. It then runs both included bindings.
 * Both children are invalidated, polled and given the lifecycle owner together with this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class WebBrowserBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
    : WebViewBinding2(bindingComponent, root, bindings[4/*app.databinding.ComicViewerSettingsBinding!*/] as ComicViewerSettingsBinding, bindings[5/*android.webkit.WebView!*/] as WebView) {
    /**
     * Starts with all bits set, but the init block's invalidateAll overwrites it with 0x2.
     */
    private var mDirtyFlags = -1L
    val toolbar: AppBarLayout
    val loadingIndicator: DefaultToolbarBinding
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only invalidateAll sets bit 0x2, so these three settings are applied on the first bind
        // and after each full invalidate, not on the 0x1 bit set by onChangeLoadingIndicator.
        if (dirtyFlags and 0x2L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(this.toolbar, true)
            // These are set ahead of executeBindingsOn(includedLayout) below, so the child runs
            // with them in the same pass.
            this.includedLayout.setShowFooter(true)
            this.includedLayout.setShowTitle(true)
        }
        // Both children run on every pass, regardless of this binding's own flags.
        executeBindingsOn(this.loadingIndicator)
        executeBindingsOn(this.includedLayout)
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        // A full invalidate reaches both included bindings, so each rebinds along with this one.
        this.loadingIndicator.invalidateAll()
        this.includedLayout.invalidateAll()
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either child keeps this binding pending.
        if (loadingIndicator.hasPendingBindings()) {
            return true
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // unused
        return false;
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is cast to ComicViewerSettingsBinding and handed to
        // onChangeLoadingIndicator; other ids return false.
        when (localFieldId) {
            0 -> {
                return onChangeLoadingIndicator(`object` as ComicViewerSettingsBinding?, fieldId)
            }
        }
        return false
    }
    private fun onChangeLoadingIndicator(LoadingIndicator: ComicViewerSettingsBinding?, fieldId: Int): Boolean {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner)
        // Both included bindings receive the same lifecycle owner as this one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner)
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            // Six slots: the app bar at 1 includes default_toolbar into slot 3, the
            // ConstraintLayout at 2 includes component_loading_indicator into slot 4, and the
            // WebView is found by ID at 5.
            sIncludes = ViewDataBinding.IncludedLayouts(6)
            sIncludes?.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(3), intArrayOf(R.layout.default_toolbar))
            sIncludes?.setIncludes(2, arrayOf("component_loading_indicator"), intArrayOf(4), intArrayOf(R.layout.component_loading_indicator))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.wv_activity_web_browser, 5)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))
    /**
     * Clears the tags on the coordinator, app bar and ConstraintLayout, and registers both
     * included bindings as children. It then records this binding on the root and forces the first
     * full bind.
     */
    init {
        val coordinatorLayout = bindings[0/*androidx.coordinatorlayout.widget.CoordinatorLayout!*/] as CoordinatorLayout
        coordinatorLayout.setTag(null)
        this.toolbar = bindings[1/*com.google.android.material.appbar.AppBarLayout!*/] as AppBarLayout
        this.toolbar.setTag(null)
        // The binding included from default_toolbar in slot 3 is held under the name
        // loadingIndicator.
        this@WebBrowserBinding.loadingIndicator = bindings[3/*app.databinding.DefaultToolbarBinding!*/] as DefaultToolbarBinding
        setContainedBinding(this@WebBrowserBinding.loadingIndicator)
        val frameLayout = bindings[2/*androidx.constraintlayout.widget.ConstraintLayout!*/] as ConstraintLayout
        frameLayout.setTag(null)
        setContainedBinding(this@WebBrowserBinding.includedLayout)
        setRootTag(root)
        invalidateAll()
    }
}
