/*
 * Binds a coordinator layout whose app bar holds an included default_toolbar binding, and passes
 * four image views to the parent class. The only value it sets itself comes from the
 * k_2.setLiftOnScroll call on appBar, made after invalidateAll. Every pass then hands over to the
 * toolbar through executeBindingsOn. Invalidation, lifecycle owner and pending checks are all
 * forwarded to the toolbar.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.lorvarix.comics.BR
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class QuadaRoEntryBinding4 private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ToolbarBackBinding(component, view, bindings[1] as AppBarLayout?, bindings[7] as AppCompatImageView?, bindings[8] as AppCompatImageView?, bindings[9] as AppCompatImageView?, bindings[10] as AppCompatImageView?, bindings[2] as DefaultToolbarBinding?) {

	/**
	 * Bit 0x2 comes from invalidateAll; bit 0x1 comes from a toolbar change reported through
	 * onChangeToolbar.
	 */
	var dirtyFlags: Long = -1L

	init {
		appBar.setTag(null)
		(bindings[0] as CoordinatorLayout).setTag(null)
		setContainedBinding(toolbar)
		setRootTag(view)

		invalidateAll()
	}

	/**
	 * Allocates 11 slots: includedLayouts puts default_toolbar inside slot 1 with its binding in
	 * slot 2, and quadaRoViewIds fills slots 3 to 10.
	 */
	constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, quadaRoViewIds))

	override fun executeBindings() {
		val dirtyFlagLocal: Long
		synchronized(this) {
			dirtyFlagLocal = dirtyFlags
			dirtyFlags = 0
		}
		// Only a full invalidation (0x2) reaches the appBar call; a toolbar change alone (0x1)
		// skips it, but the toolbar is still rebound below.
		if ((dirtyFlagLocal and 0x2L) != 0L) {

			kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
		}
		executeBindingsOn(toolbar)
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		// Pending work in the included toolbar also counts as pending here.
		if (toolbar.hasPendingBindings()) {
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L
		}
		// Invalidates the toolbar too, so executeBindingsOn in the next pass rebinds it fully.
		toolbar.invalidateAll()
		super.requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeToolbar((obj as DefaultToolbarBinding?), fieldId)
			}
		}
		return false
	}

	private fun onChangeToolbar(Toolbar: DefaultToolbarBinding?, fieldId: Int): Boolean {
		when (fieldId) {
			// Only a whole-object change (BR._all) from the toolbar marks this binding dirty; any
			// other field id returns false.
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x1L
				}
				return true
			}
		}
		return false
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		toolbar.setLifecycleOwner(lifecycleOwner)
	}

	/**
	 * Declares no variables: every id is reported as handled and the value is ignored.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		return true
	}

	companion object {
		private val includedLayouts: ViewDataBinding.IncludedLayouts

		val quadaRoViewIds = SparseIntArray()

		init {
			includedLayouts = ViewDataBinding.IncludedLayouts(11)
			includedLayouts.setIncludes(1, arrayOf<String>("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
			quadaRoViewIds.put(R.id.free_coin_zone_entry_title, 3)
			quadaRoViewIds.put(R.id.center, 4)
			quadaRoViewIds.put(R.id.free_coin_zone_entry_frame, 5)
			quadaRoViewIds.put(R.id.free_coin_zone_entry_content, 6)
			quadaRoViewIds.put(R.id.free_coin_zone_entry_button_1, 7)
			quadaRoViewIds.put(R.id.free_coin_zone_entry_button_2, 8)
			quadaRoViewIds.put(R.id.free_coin_zone_entry_button_3, 9)
			quadaRoViewIds.put(R.id.free_coin_zone_entry_info_button, 10)
		}
	}
}
