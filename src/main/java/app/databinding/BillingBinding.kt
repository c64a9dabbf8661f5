/*
 * Binds a PaymentViewModel to the billing screen's views. mapBindings fills a 16-slot view array,
 * and its slots become the base binding's fields. Changes to LiveData values, plus setViewModel
 * and invalidateAll, set bits in dirtyFlags under synchronized(this). executeBindings then turns
 * those bits into view writes and runs the three included bindings. Three LiveData values are
 * read: a CoroutineState whose Error case enables loadingIndicator, a Boolean that shows or hides
 * scrollView, and a nullable Boolean passed to retrySection's setShowTitle.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing4.PaymentViewModel
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2

/**
 * The primary constructor takes the array filled by mapBindings and passes its slots to the base
 * binding by index, so every index here must match the slot that includedLayouts or viewsWithIds
 * assigns. Slot 0 is the CoordinatorLayout root and 1 the app bar. Slot 2 is the NestedScrollView,
 * 3 to 5 are the included bindings, and 6 to 15 are the views located by id.
 */
class BillingBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MainContentBinding2(
    component,
    view,
    bindings[14] as FrameLayout?,
    bindings[10] as FrameLayout?,
    bindings[11] as ConstraintLayout?,
    bindings[13] as ConstraintLayout?,
    bindings[9] as FrameLayout?,
    bindings[12] as FrameLayout?,
    bindings[15] as FrameLayout?,
    bindings[5] as ComicViewerSettingsBinding?,
    bindings[2] as NestedScrollView?,
    bindings[6] as SwipeRefreshLayout?,
    bindings[8] as FrameLayout?,
    bindings[4] as ToggleButtonBinding?,
    bindings[3] as ToolbarBinding?
) {
    /**
     * Pending-change bitmask. Bits 0x1 to 0x20 come from onFieldChange for local ids 0 to 5, 0x40
     * from setViewModel and 0x80 from invalidateAll. It starts at -1 with every bit set, and the
     * init block's invalidateAll narrows it to 0x80.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Held here because slot 1 is not passed to the base binding; executeBindings needs it for the
     * lift-on-scroll call on a full rebind.
     */
    @JvmField
    val appBar: AppBarLayout

    /**
     * Public entry point: mapBindings walks the inflated view tree into a 16-slot array using the
     * companion's include and id tables, then hands that array to the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 16, includedLayouts, viewsWithIds)
    )

    init {
        // The container is only type-checked, the base binding does not keep it
        bindings[7] as ConstraintLayout?
        setContainedBinding(retrySection)
        // mapBindings has already placed these tagged views in the bindings array, so their tags
        // are cleared.
        scrollView.tag = null
        // Attaching each included binding as a contained binding links it to this one before the
        // first rebind runs.
        setContainedBinding(loadingIndicator)
        (bindings[0] as CoordinatorLayout).tag = null
        appBar = bindings[1] as AppBarLayout
        appBar.tag = null
        setContainedBinding(errorIndicator)
        setRootTag(view)
        // Runs last, after appBar and the contained bindings are assigned, because it requests the
        // first rebind, which reads them.
        invalidateAll()
    }

    /**
     * Local id n sets bit 1 shl n through the matching ownerN method. A true result reports the
     * change as handled so the base class schedules a rebind. Ids 0, 2 and 5 match the
     * updateLiveDataRegistration calls in executeBindings, and any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return owner0PaymentMessageLiveData(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return owner1Toolbar(`object` as ToolbarBinding?, fieldId)
            }
            2 -> {
                return owner2PaymentMethodEvents(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return owner3LoadingIndicator(`object` as ComicViewerSettingsBinding?, fieldId)
            }
            4 -> {
                return owner4ErrorRetry(`object` as ToggleButtonBinding?, fieldId)
            }
            5 -> {
                return owner5PaymentMessageEvents(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the full-rebind bit. Every mask tested in executeBindings
            // contains 0x80, so the next pass recomputes and writes every value.
            dirtyFlags = 0x80L
        }
        errorIndicator!!.invalidateAll()
        loadingIndicator!!.invalidateAll()
        retrySection!!.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Included bindings are checked outside the lock; the first one with pending work ends the
        // search.
        return if (errorIndicator!!.hasPendingBindings()) {
            true
        } else if (loadingIndicator!!.hasPendingBindings()) {
            true
        } else if (retrySection!!.hasPendingBindings()) {
            true
        } else false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock. A change that arrives during the pass sets fresh bits
        // for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val viewModelPaymentMessageIsError: Boolean
        val scrollViewVisibility: Int
        val viewModelPaymentMessageEvents: Boolean?
        if (dirtyFlags and 0xe5L != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelPaymentMessageLiveData = viewModel?.paymentMessageLiveData
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange, which sets bit 0x1.
                updateLiveDataRegistration(0, viewModelPaymentMessageLiveData)
                // The value is the load's CoroutineState. Only an Error makes the retry view visible.
                viewModelPaymentMessageIsError =
                    viewModelPaymentMessageLiveData?.value is CoroutineState.Error
            } else {
                viewModelPaymentMessageIsError = false
            }
            val paymentMethodFlags = dirtyFlags and 0xc4L
            if (paymentMethodFlags != 0L) {
                val viewModelPaymentMethodEvents = viewModel?.paymentMethodEvents
                updateLiveDataRegistration(2, viewModelPaymentMethodEvents)
                val viewModelPaymentMethodVisible =
                    ViewDataBinding.safeUnbox(viewModelPaymentMethodEvents?.value as Boolean?)
                if (paymentMethodFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelPaymentMethodVisible) 0x200L else 0x100L
                }
                scrollViewVisibility = if (!viewModelPaymentMethodVisible) View.INVISIBLE else View.VISIBLE
            } else {
                scrollViewVisibility = View.VISIBLE
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val viewModelPaymentMessageEventsLiveData = viewModel?.paymentMessageEvents
                updateLiveDataRegistration(5, viewModelPaymentMessageEventsLiveData)
                // Left nullable, so a null value reaches setShowTitle as null rather than false.
                viewModelPaymentMessageEvents = viewModelPaymentMessageEventsLiveData?.value as Boolean?
            } else {
                viewModelPaymentMessageEvents = null
            }
        } else {
            viewModelPaymentMessageIsError = false
            scrollViewVisibility = View.VISIBLE
            viewModelPaymentMessageEvents = null
        }
        if (dirtyFlags and 0xe0L != 0L) {
            retrySection!!.setShowTitle(viewModelPaymentMessageEvents)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            scrollView!!.visibility = scrollViewVisibility
        }
        // loadingIndicator is enabled only while the payment message state is a
        // CoroutineState.Error. Any other state, or no view model, passes false.
        if (dirtyFlags and 0xc1L != 0L) {
            loadingIndicator!!.setEnabled(viewModelPaymentMessageIsError)
        }
        // Only a full rebind makes this call; setViewModel alone (0x40) does not repeat it.
        if (dirtyFlags and 0x80L != 0L) {
            k_2.setLiftOnScroll(appBar, true)
        }
        // Included bindings run their own pending work after this binding has pushed its values
        // into them.
        ViewDataBinding.executeBindingsOn(errorIndicator)
        ViewDataBinding.executeBindingsOn(loadingIndicator)
        ViewDataBinding.executeBindingsOn(retrySection)
    }

    // A field id of 0 means the whole observed object changed
    private fun owner0PaymentMessageLiveData(paymentMessage: LiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x1 is part of masks 0xe5 and 0xc1, so the next pass rereads the payment message
        // state and rewrites loadingIndicator.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun owner1Toolbar(errorIndicator: ToolbarBinding?, fieldId: Int): Boolean {
        // Sets 0x2, which none of executeBindings' value masks test, so no LiveData is reread for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun owner2PaymentMethodEvents(paymentMethodEvents: LiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x4 is part of mask 0xc4, which rereads the Boolean and rewrites scrollView's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun owner3LoadingIndicator(
        retrySection: ComicViewerSettingsBinding?,
        fieldId: Int
    ): Boolean {
        // Sets 0x8, which none of the value masks in executeBindings test. A nonzero fieldId
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun owner4ErrorRetry(loadingIndicator: ToggleButtonBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun owner5PaymentMessageEvents(paymentMessageEvents: LiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x20 is part of mask 0xe0, which rereads the nullable Boolean and passes it to
        // retrySection.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The owner is forwarded to each included binding so their LiveData registrations follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner)
        errorIndicator!!.lifecycleOwner = lifecycleOwner
        loadingIndicator!!.lifecycleOwner = lifecycleOwner
        retrySection!!.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 74 is handled, and it goes to setViewModel. Any other id returns false
        // so the caller knows it was not consumed.
        when (variableId) {
            74 -> {
                setViewModel(variable as PaymentViewModel?)
                return true
            }
        }
        return false
    }

    /**
     * Sets the variable named {@code viewModel} with the provided value.
     *
     * @param viewModel The value to set on the variable.
     */
    override fun setViewModel(viewModel: PaymentViewModel?) {
        // The view model is stored before bit 0x40 is raised, so the rebind requested below reads
        // the new value and re-registers all three LiveData values.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(16)
            // Slot 0, the root, contains the error-retry and loading-indicator layouts in slots 4
            // and 5.
            includedLayouts.setIncludes(
                0, arrayOf(
                    "component_error_retry",
                    "component_loading_indicator"
                ), intArrayOf(
                    4,
                    5
                ), intArrayOf(
                    R.layout.component_error_retry,
                    R.layout.component_loading_indicator
                )
            )
            // Slot 1, the app bar, contains the toolbar layout in slot 3.
            includedLayouts.setIncludes(
                1,
                arrayOf("default_toolbar"), intArrayOf(3), intArrayOf(R.layout.default_toolbar)
            )
            // Views with ids take slots 6 to 15. Slot 7 is mapped but only type-checked in init.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.billing_scroll_refresh, 6)
            viewsWithIds.put(R.id.billing_container, 7)
            viewsWithIds.put(R.id.billing_top_banner, 8)
            viewsWithIds.put(R.id.billing_insufficient_coin, 9)
            viewsWithIds.put(R.id.billing_coin_info, 10)
            viewsWithIds.put(R.id.billing_coin_product_groups_1, 11)
            viewsWithIds.put(R.id.billing_middle_banner, 12)
            viewsWithIds.put(R.id.billing_coin_product_groups_2, 13)
            viewsWithIds.put(R.id.billing_bottom_banner, 14)
            viewsWithIds.put(R.id.billing_notice_message, 15)
        }
    }

}
