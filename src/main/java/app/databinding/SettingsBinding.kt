/*
 * Binds the settings screen: a coordinator root, an app bar holding an included default toolbar,
 * and five container frames for the debug, account, notification, application and information
 * sections, all handed to AppBarBinding. init registers the toolbar as a contained binding and
 * calls invalidateAll. That sets bit 0x2, so the next executeBindings makes the lift-on-scroll
 * call once before running the toolbar's bindings. A change reported under local id 0 sets bit 0x1
 * and leads to a rebind. No variables are stored, and setVariable reports success for every id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class SettingsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : AppBarBinding(bindingComponent, root, bindings[1] as AppBarLayout, bindings[4] as FrameLayout, bindings[6] as FrameLayout, bindings[3] as FrameLayout, bindings[7] as FrameLayout, bindings[5] as FrameLayout, bindings[2] as DefaultToolbarBinding) {

	/**
	 * Bits: 0x1 is set by a field change under local id 0, and 0x2 means a full refresh from
	 * invalidateAll.
	 */
	private var dirtyFlags: Long = 0

	init {
		dirtyFlags = -1L
		appBar!!.tag = null
		val coordinatorLayout = bindings[0] as CoordinatorLayout
		coordinatorLayout.tag = null
		setContainedBinding(toolbarLayout)
		setRootTag(root)
		invalidateAll()
	}

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds))

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		// toolbarLayout is dereferenced with !!, so this binding needs the included toolbar to be
		// present.
		return toolbarLayout!!.hasPendingBindings()
	}

	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2
		}
		toolbarLayout!!.invalidateAll()
		requestRebind()
	}

	override fun setLifecycleOwner(owner: LifecycleOwner?) {
		super.setLifecycleOwner(owner)
		toolbarLayout!!.setLifecycleOwner(owner)
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onFieldChangeContainedBinding1(obj as DefaultToolbarBinding?, fieldId)
		}
		return false
	}

	private fun onFieldChangeContainedBinding1(obj: DefaultToolbarBinding?, fieldId: Int): Boolean {
		// Only field id 0 counts; no branch of executeBindings tests bit 0x1, so the rebind it
		// causes only reruns the toolbar's bindings.
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x1L
		}
		return true
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		return true
	}

	override fun executeBindings() {
		val dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		// Only on the first binding after invalidateAll()
		if (dirtyFlags and 0x2L != 0L) {
			// The flag bit is cleared before this runs, so later passes skip it until
			// invalidateAll is called again.
			kotlin.jvm.internal.k_2.setLiftOnScroll(appBar!!, true)
		}
		ViewDataBinding.executeBindingsOn(toolbarLayout!!)
	}

	companion object {
		private val includedLayouts: IncludedLayouts
		private val viewsWithIds: SparseIntArray
		init {
			includedLayouts = IncludedLayouts(8)
			includedLayouts.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
			// The five containers take slots 3 to 7 and reach AppBarBinding in slot order 4, 6, 3,
			// 7, 5, that is account, application, debug, information, notification.
			viewsWithIds = SparseIntArray().apply {
				put(R.id.settings_debug_container, 3)
				put(R.id.settings_account_container, 4)
				put(R.id.settings_notification_container, 5)
				put(R.id.settings_application_container, 6)
				put(R.id.settings_information_container, 7)
			}
		}
	}
}
