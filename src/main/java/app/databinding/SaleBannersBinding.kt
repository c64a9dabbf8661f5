/*
 * Binds the sale banners screen: a coordinator root that includes a loading indicator, an app bar
 * with an included default toolbar, and the sale_banners RecyclerView passed to ListBinding.
 * setItem stores the view model and sets bit 0x2. The networkState LiveData, observed under local
 * id 0, sets 0x1 when it changes, and invalidateAll sets 0x4. executeBindings re-registers the
 * LiveData and shows the indicator's title while the state is LoadState.LOADING. It makes the
 * lift-on-scroll call only on a full refresh, then runs both included bindings. A lifecycle owner
 * must be set for the LiveData observation to deliver changes.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R
import app.zaldaro.collect.LoadState
import app.sale.banner.SaleBannersViewModel

class SaleBannersBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : ListBinding(bindingComponent, root, bindings[4] as RecyclerView) {

	/**
	 * Bits: 0x1 means the networkState value changed, 0x2 means the item was replaced, and 0x4
	 * means a full refresh.
	 */
	private var dirtyFlags: Long = 0

	val appBar: AppBarLayout?
	val defaultToolbar: DefaultToolbarBinding?
	val loadingIndicator: ComicViewerSettingsBinding?

	init {
		dirtyFlags = -1L
		val coordinatorLayout = bindings[0] as CoordinatorLayout
		coordinatorLayout.tag = null
		loadingIndicator = (bindings[3] as ComicViewerSettingsBinding).also {
			setContainedBinding(it)
		}
		appBar = bindings[1] as AppBarLayout
		appBar!!.tag = null
		defaultToolbar = (bindings[2] as DefaultToolbarBinding).also {
			setContainedBinding(it)
		}

		setRootTag(root)
		invalidateAll()
	}

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds))

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		// Both included bindings are asked, so work pending in either one keeps this binding
		// pending.
		return (defaultToolbar?.hasPendingBindings() ?: false
				|| loadingIndicator?.hasPendingBindings() ?: false)
	}

	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L
		}
		defaultToolbar?.let {
			it.invalidateAll()
		}
		loadingIndicator?.let {
			it.invalidateAll()
		}
		requestRebind()
	}

	override fun setLifecycleOwner(owner: LifecycleOwner?) {
		super.setLifecycleOwner(owner)
		if (defaultToolbar != null) {
			defaultToolbar.setLifecycleOwner(owner)
		}
		if (loadingIndicator != null) {
			// Both included bindings get the owner, which their own LiveData observation needs.
			loadingIndicator.setLifecycleOwner(owner)
		}
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			INDEX_LOADING_INDICATOR -> return onFieldChangeLoadingIndicator(obj as LiveData<*>?, fieldId)
		}
		return false
	}

	private fun onFieldChangeLoadingIndicator(obj: LiveData<*>?, fieldId: Int): Boolean {
		// Only field id 0, a change to the LiveData's value, marks this binding dirty; returning
		// true lets ViewDataBinding schedule a rebind.
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x1L
		}
		return true
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		when (variableId) {
			91 -> setItem(variable as SaleBannersViewModel?)
			else -> variableSet = false
		}

		return variableSet
	}

	override fun executeBindings() {
		val dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		val item = this.mItem
		var loadingIndicatorLoading = false
		val isDirty = dirtyFlags and 0x7L != 0L
		val cond1 = dirtyFlags and 0x4L != 0L
		if (isDirty) {
			val networkStateLiveData = item?.networkState
			// Re-registering on every dirty pass moves the observer when the item changes; a null
			// item gives null, which drops the observation.
			updateLiveDataRegistration(INDEX_LOADING_INDICATOR, networkStateLiveData as LiveData<*>?)
			// Example: an item whose networkState holds LOADING gives true; any other state, no
			// value or no item gives false.
			loadingIndicatorLoading = networkStateLiveData?.value as LoadState? == LoadState.LOADING
		}

		if (isDirty) {
			loadingIndicator?.let {
				it.setShowTitle(loadingIndicatorLoading)
			}
		}

		// Only on the first binding after invalidateAll()
		if (cond1) {
			kotlin.jvm.internal.k_2.setLiftOnScroll(appBar!!, true)
		}
		// The included bindings run on every pass, even when none of this binding's bits were set.
		defaultToolbar!!.executeBindingsTmp()
		loadingIndicator?.executeBindingsTmp()
	}

	private fun DefaultToolbarBinding.executeBindingsTmp() {
		ViewDataBinding.executeBindingsOn(this)
	}

	private fun ComicViewerSettingsBinding.executeBindingsTmp() {
		ViewDataBinding.executeBindingsOn(this)
	}

	/**
	 * Bit 0x2 on its own runs the isDirty section but not the lift-on-scroll call.
	 */
	override fun setItem(item: SaleBannersViewModel?) {
		this.mItem = item
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x2L
		}
		notifyPropertyChanged(91)
		super.requestRebind()
	}

	companion object {
		private val includedLayouts: IncludedLayouts
		private val viewsWithIds: SparseIntArray
		private const val INDEX_LOADING_INDICATOR: Int = 0

		init {
			includedLayouts = IncludedLayouts(5)
			// Slot 0, the root, includes component_loading_indicator into slot 3, whose binding
			// class here is ComicViewerSettingsBinding; slot 1 includes default_toolbar into slot
			// 2.
			includedLayouts.setIncludes(0, arrayOf("component_loading_indicator"), intArrayOf(3), intArrayOf(R.layout.component_loading_indicator))
			includedLayouts.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))

			viewsWithIds = SparseIntArray().apply {
				put(R.id.sale_banners, 4)
			}
		}
	}
}
