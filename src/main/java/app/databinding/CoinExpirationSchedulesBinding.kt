/*
 * Binds a screen with three radio buttons to a balance view model. A click on a button asks the
 * model to select Coin, BonusCoin or Point, and the model's balance-state LiveData decides which
 * button is checked. Setters, the LiveData observer and invalidateAll only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and does only the work
 * they call for. Bit 0x1 marks a balance-state change, 0x2 a new banner model and 0x4 the one-time
 * setup of title text, app bar and click listeners.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import app.balance.BalanceViewModelBase
import app.binding2.BindingAdapters
import callback.ActionClickListener
import callback.ClickHandler
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.R.id as ViewIds
import com.lorvarix.library.data.core.user.UserBalanceType

/**
 * Slots 9, 2 and 7 of the mapped array go to the parent as pager, title text and toolbar; the
 * remaining slots are read in init.
 */
class CoinExpirationSchedulesBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mappedBindings: Array<Any?>,
) : ViewPagerToolbarBinding(
    bindingComponent,
    root,
    mappedBindings[9] as ViewPager?,
    mappedBindings[2] as MaterialTextView?,
    mappedBindings[7] as MaterialToolbar?,
), ClickHandler {
    /**
     * Starts with every bit set, but init's invalidateAll replaces it with 0x4. The first
     * executeBindings therefore does the full setup and also re-reads the balance state, because
     * 0x4 lies inside the 0x7 mask.
     */
    var dirtyFlags: Long = -0x1L
    val appBar: AppBarLayout
    val coinRadio: RadioButton
    val bonusCoinRadio: RadioButton
    val pointRadio: RadioButton
    val pointClickListener: ActionClickListener
    val bonusCoinClickListener: ActionClickListener
    val coinClickListener: ActionClickListener

    init {
        mappedBindings[8] as RadioGroup?
        titleText.tag = null
        (mappedBindings[0] as CoordinatorLayout).tag = null
        appBar = mappedBindings[1] as AppBarLayout
        appBar.tag = null
        if (mappedBindings[6] != null) {
            mappedBindings[6] as View
        }
        coinRadio = mappedBindings[3] as RadioButton
        coinRadio.tag = null
        bonusCoinRadio = mappedBindings[4] as RadioButton
        bonusCoinRadio.tag = null
        pointRadio = mappedBindings[5] as RadioButton
        pointRadio.tag = null
        setRootTag(root)
        // A click on a radio reaches onClick with the number given here, so changing a number here
        // means changing its case in onClick as well.
        pointClickListener = ActionClickListener(this, 3)
        bonusCoinClickListener = ActionClickListener(this, 2)
        coinClickListener = ActionClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills a 10-slot array and puts the toolbar, radio group and pager in slots 7, 8
     * and 9 through SPARSE_VIEWS_WITH_IDS; the other slots are matched by view tags, which init
     * then clears.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, SPARSE_VIEWS_WITH_IDS),
    )

    // Source ids: 1 coin, 2 bonus coin, 3 point
    override fun onClick(sourceId: Int) {
        // With no banner model set, a click does nothing, and an unknown source id is ignored.
        // This method checks no radio itself; the checked states are written in executeBindings
        // from the balance state.
        when (sourceId) {
            1 -> {
                val bannerModel = mBannerModel
                if (bannerModel != null) {
                    bannerModel.selectBalanceType(UserBalanceType.Coin)
                }
            }
            2 -> {
                val bannerModel = mBannerModel
                if (bannerModel != null) {
                    bannerModel.selectBalanceType(UserBalanceType.BonusCoin)
                }
            }
            3 -> {
                val bannerModel = mBannerModel
                if (bannerModel != null) {
                    bannerModel.selectBalanceType(UserBalanceType.Point)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Any set bit counts as pending, including one added while a bind is in progress.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops the other bits, since a 0x4 pass already re-reads
            // everything under the 0x7 mask.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            // Local field 0 is the balance-state LiveData registered in executeBindings; any other
            // id is not observed here and returns false.
            0 -> onChangeViewModelBalanceState(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelBalanceState(viewModelBalanceState: LiveData<*>?, fieldId: Int): Boolean {
        // Only field id 0 marks the binding dirty; returning true tells the framework that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 74 is the only variable id this layout accepts; for any other id the value is ignored
        // and false reports that nothing was set.
        if (74 == variableId) {
            setBannerModel(variable as BalanceViewModelBase?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setBannerModel(bannerModel: BalanceViewModelBase?) {
        this.mBannerModel = bannerModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Bits are taken and cleared under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val bannerModel = mBannerModel
        val pointType: Boolean
        val bonusCoin: Boolean
        val coin: Boolean
        if (dirtyFlags and 0x7L != 0L) {
            var pointTypeViewModelBalanceStateGetValue: UserBalanceType? = null
            // Registering on each pass moves the observer to the new model's LiveData when the
            // model changes; a null model unregisters slot 0.
            val viewModelBalanceState: LiveData<*>? = bannerModel?.getBalanceState()
            updateLiveDataRegistration(0, viewModelBalanceState)
            if (viewModelBalanceState != null) {
                pointTypeViewModelBalanceStateGetValue = viewModelBalanceState.value as UserBalanceType?
            }

            // Example: a balance state of BonusCoin gives false, true, false, so only
            // bonusCoinRadio ends up checked; a null model or null value leaves all three
            // unchecked.
            pointType = pointTypeViewModelBalanceStateGetValue == UserBalanceType.Point
            bonusCoin = pointTypeViewModelBalanceStateGetValue == UserBalanceType.BonusCoin
            coin = pointTypeViewModelBalanceStateGetValue == UserBalanceType.Coin
        } else {
            pointType = false
            coin = false
            bonusCoin = false
        }
        // Runs only after invalidateAll, so the title link text, app bar setting and listeners are
        // applied once rather than on every model change.
        if (dirtyFlags and 0x4L != 0L) {
            val titleText = this.titleText
            BindingAdapters.setLinkText(titleText, titleText.resources.getString(R.string.settings_coin_expiration_schedules_notice))
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, false)
            coinRadio.setOnClickListener(coinClickListener)
            bonusCoinRadio.setOnClickListener(bonusCoinClickListener)
            pointRadio.setOnClickListener(pointClickListener)
        }
        if (dirtyFlags and 0x7L != 0L) {
            CompoundButtonBindingAdapter.setChecked(coinRadio, coin)
            CompoundButtonBindingAdapter.setChecked(bonusCoinRadio, bonusCoin)
            CompoundButtonBindingAdapter.setChecked(pointRadio, pointType)
        }
    }

    companion object {
        @JvmField
        val SPARSE_VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.toolbar, 7)
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.coin_expiration_schedules_balance_types, 8)
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.coin_expiration_schedules_coin_pages, 9)
        }
    }
}
