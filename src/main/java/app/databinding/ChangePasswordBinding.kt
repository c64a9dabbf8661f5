/*
 * Binds the change-password screen layout: a coordinator root, an app bar holding an included
 * default toolbar, and two input-layout and edit-text pairs handed to TextInputBinding. The
 * secondary constructor maps seven views through mapBindings using the companion tables. init then
 * clears the view tags, registers the toolbar as a contained binding and calls invalidateAll. That
 * sets dirty bit 1, so the next executeBindings makes the lift-on-scroll call once and then runs
 * the toolbar's own bindings. No variables are stored, and setVariable reports success for every
 * id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.comics.R

class ChangePasswordBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : TextInputBinding(bindingComponent, root, bindings[4] as TextInputEditText, bindings[6] as TextInputEditText, bindings[3] as TextInputLayout, bindings[5] as TextInputLayout) {

	/**
	 * Bit 1 is the only bit set or tested here; it stands for a full refresh requested by
	 * invalidateAll.
	 */
	private var dirtyFlags: Long = 0

	val app: AppBarLayout?
	val defaultToolbar: DefaultToolbarBinding?

	init {
		dirtyFlags = -1L
		val coordinatorLayout = bindings[0] as CoordinatorLayout
		coordinatorLayout.tag = null
		app = bindings[1] as AppBarLayout
		app!!.tag = null
		defaultToolbar = (bindings[2] as DefaultToolbarBinding).also {
			setContainedBinding(it)
		}

		setRootTag(root)
		invalidateAll()
	}

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds))

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		// With no work of its own pending, the answer comes from the included toolbar, or false if
		// there is none.
		return (defaultToolbar?.hasPendingBindings() ?: false)
	}

	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1
		}
		defaultToolbar?.let {
			it.invalidateAll()
		}
		requestRebind()
	}

	override fun setLifecycleOwner(owner: LifecycleOwner?) {
		super.setLifecycleOwner(owner)
		if (defaultToolbar != null) {
			// The owner is passed down so the included toolbar's bindings run under the same
			// lifecycle.
			defaultToolbar.setLifecycleOwner(owner)
		}
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		return true
	}

	override fun executeBindings() {
		val dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			// The flags are read and cleared under the lock, so a change made during binding sets
			// fresh bits for the next pass.
			this.dirtyFlags = 0
		}
		// Only on the first binding after invalidateAll()
		if (dirtyFlags and 1L != 0L) {
			kotlin.jvm.internal.k_2.setLiftOnScroll(app!!, true)
		}
		ViewDataBinding.executeBindingsOn(defaultToolbar!!)
	}

	companion object {
		private val includedLayouts: IncludedLayouts
		private val viewsWithIds: SparseIntArray

		init {
			includedLayouts = IncludedLayouts(7)
			// Slot 1, the app bar, includes default_toolbar, and its binding lands in slot 2.
			includedLayouts.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))

			viewsWithIds = SparseIntArray().apply {
				// These ids map to slots 3 to 6; the superclass receives the edit texts from slots
				// 4 and 6 first, then the layouts from slots 3 and 5.
				put(R.id.change_password_text_input_layout_current, 3)
				put(R.id.change_password_text_input_edit_text_current, 4)
				put(R.id.change_password_text_input_layout_new, 5)
				put(R.id.change_password_text_input_edit_text_new, 6)
			}
		}
	}
}
