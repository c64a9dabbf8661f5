/*
 * Binds a layout with a coordinator root and an app bar that holds an included default_toolbar
 * binding, and passes a text input layout and its edit text to the parent class. Here
 * invalidateAll sets bit 0x1, which gates the single k_2.setLiftOnScroll call in executeBindings.
 * onFieldChange always returns false, so toolbar field changes never mark this binding dirty. Only
 * invalidateAll, or the toolbar's own pending state, keeps work pending.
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

class RegisterPasswordBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : TextInputBinding2(component, view, bindings[4] as TextInputEditText?, bindings[3] as TextInputLayout?) {

	val appBarLayout: AppBarLayout
	val includedToolbarBinding: DefaultToolbarBinding
	var dirtyFlags: Long = -1L

	init {
		(bindings[0] as CoordinatorLayout).setTag(null)
		// The parent receives only the text input views, so the app bar and the toolbar binding
		// are kept as fields here.
		appBarLayout = bindings[1] as AppBarLayout
		appBarLayout.setTag(null)
		includedToolbarBinding = bindings[2] as DefaultToolbarBinding
		setContainedBinding(includedToolbarBinding)
		setRootTag(view)

		invalidateAll()
	}

	/**
	 * Allocates 5 slots: the toolbar is included in slot 1 with its binding in slot 2, and
	 * registerPasswordViewIds places the input layout in slot 3 and the edit text in slot 4.
	 */
	constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, registerPasswordViewIds))

	override fun executeBindings() {
		val dirtyFlagLocal: Long
		synchronized(this) {
			dirtyFlagLocal = dirtyFlags
			dirtyFlags = 0
		}
		if ((dirtyFlagLocal and 0x1L) != 0L) {

			kotlin.jvm.internal.k_2.setLiftOnScroll(appBarLayout, true)
		}
		// The toolbar is rebound on every pass, whether or not bit 0x1 was set.
		executeBindingsOn(includedToolbarBinding)
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		// Pending toolbar updates keep this binding reported as pending.
		if (includedToolbarBinding.hasPendingBindings()) {
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L
		}
		includedToolbarBinding.invalidateAll()
		super.requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		// Forwarded so that the included toolbar uses the same lifecycle owner as this binding.
		includedToolbarBinding.setLifecycleOwner(lifecycleOwner)
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		return true
	}

	companion object {
		private val includedLayouts: ViewDataBinding.IncludedLayouts

		val registerPasswordViewIds = SparseIntArray()

		init {
			includedLayouts = ViewDataBinding.IncludedLayouts(5)
			includedLayouts.setIncludes(1, arrayOf<String>("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
			registerPasswordViewIds.put(R.id.register_password_text_input_layout, 3)
			registerPasswordViewIds.put(R.id.register_password_text_input_edit_text, 4)
		}
	}
}
