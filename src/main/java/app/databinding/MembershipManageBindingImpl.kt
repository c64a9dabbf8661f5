/*
 * Binds a Membership record, a locale source and an observed LiveData list to the views of a
 * membership management screen, filling in price and payment info, plan contents, date range, next
 * payment, a status notice and two action buttons. The three setters and the observed LiveData
 * each set a bit in dirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the view groups whose mask they touch. Each button's action
 * comes from the membership status, the locale type and whether the observed list is empty, and
 * that action is stored in the button's tag.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.binding2.LocalePreferences
import app.membership2.BaseMembershipViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.membership.Membership
import kotlin.jvm.internal.DateText
import membership.status.MembershipStatus
import membership.status.MembershipStatusMapper
import membership.status.SubscriptionAction
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * os holds the views found by mapBindings in layout index order; indices 1 through 7 are handed to
 * the superclass as its text and button fields, and index 0 is the root ConstraintLayout.
 */
class MembershipManageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : MembershipBinding(component, view,
    os[4] as MaterialTextView?, os[3] as MaterialTextView?, os[6] as MaterialButton?, os[7] as MaterialButton?, os[2] as MaterialTextView?, os[5] as MaterialTextView?, os[1] as MaterialTextView?) {

    /**
     * Scans the layout for 10 views; sViewsWithIds supplies the two id-only views at indices 8 and
     * 9, so the array covers indices 0 through 9.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds))

    /**
     * Bit set of pending work: 1 means the observed list changed, 2 membership, 4
     * mViewModelFavoriteTitle, 8 mViewModel and 16 a full refresh. Starting at -1 marks every bit
     * before init narrows it to the full-refresh bit.
     */
    var dirtyFlags: Long = -1L

    /**
     * Clears the tags left on the root and bound views by inflation, links this binding to the
     * root view, then schedules a first full bind.
     */
    init {
        (os[0] as ConstraintLayout).tag = null
        titleText.tag = null
        descriptionText.tag = null
        cancelButton.tag = null
        confirmButton.tag = null
        priceText.tag = null
        periodText.tag = null
        noticeText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setMembership(membership: Membership?) {
        this.mMembership = membership
        synchronized(this) {
            // Bit 2 is part of all three masks in executeBindings, so a new membership refreshes
            // every view group.
            dirtyFlags = dirtyFlags or 2L
        }
        // 60 is the same id setVariable routes to this setter.
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: LocalePreferences?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 8 reaches the button group (0x1f) and the notice group (0x1a) but not the title,
            // description and date group (0x12).
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means executeBindings still has work to
            // do.
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 16 alone lies inside every mask checked in
            // executeBindings, so it already forces all views to refresh.
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the only observed field, registered in executeBindings for the LiveData taken from
     * mViewModelFavoriteTitle; any other slot reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeInfoState(`object` as LiveData<*>?, fieldId)

            else -> false
        }
    }

    private fun onChangeInfoState(info: LiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change; returning true makes the base class request a rebind,
        // which then reaches the button group through bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }

        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reads and clears the flags in one locked step, so a setter that runs while views are
        // being bound sets fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val membership = this.mMembership
        val info = this.mViewModelFavoriteTitle

        var infoStateValue: List<*>? = null

        // Any dirty bit re-reads the LiveData; when mViewModelFavoriteTitle is null, null is
        // registered, which drops the observation of the earlier LiveData.
        if ((dirtyFlags and 0x1fL) != 0L) {
            val infoState: LiveData<*>?

            if (info != null) {
                infoState = info.state
            } else {
                infoState = null
            }

            // Keeps slot 0 pointed at the current LiveData, so its later value changes arrive in
            // onFieldChange.
            updateLiveDataRegistration(0, infoState)

            if (infoState != null) {
                infoStateValue = infoState.value as List<*>?
            }
        }
        val viewModel: LocalePreferences? = this.mViewModel

        val viewModelLocaleType: LorvarixLocaleType?

        if (viewModel != null) {
            // Read on every pass, whatever bits are set, because both the button and notice groups
            // branch on it.
            viewModelLocaleType = viewModel.getLocaleType()
        } else {
            viewModelLocaleType = null
        }

        // 0x12 is the membership bit or the full-refresh bit; these four views depend only on
        // membership.
        if ((dirtyFlags and 0x12L) != 0L) {
            if (titleText != null) {
                // Active, ActiveWillStop and Pause show the formatted price plus " / " before
                // paymentInfo; Expired shows paymentInfo alone.
                titleText.text =
                    when (MembershipStatusMapper.fromMembership(membership)) {
                        MembershipStatus.Active,
                        MembershipStatus.ActiveWillStop,
                        MembershipStatus.Pause -> {
                            val price = membership.price
                            val currency = Currency.find(membership.currency)

                            val formattedPrice: String

                            when (currency) {
                                // USD uses a full currency format with its symbol, while KRW and
                                // JPY print a grouped plain number followed by the currency's
                                // unit; a JPY price of 1200 becomes "1,200" followed by the unit.
                                Currency.USD -> formattedPrice = NumberFormat.getCurrencyInstance(Locale.US).format(price)

                                Currency.KRW -> {
                                    val format = NumberFormat.getNumberInstance(Locale.KOREA).format(price)

                                    formattedPrice = format + currency.unit
                                }

                                Currency.JPY -> {
                                    val format = NumberFormat.getNumberInstance(Locale.JAPAN).format(price)

                                    formattedPrice = format + currency.unit
                                }
                            }

                            formattedPrice + " / "
                        }
                        MembershipStatus.Expired -> ""
                    } +
                        membership.paymentInfo
            }

            if (descriptionText != null) {
                val context = descriptionText.context

                context?.let {
                    // With coin 100, bonusCoin 0 and point 5, the text is the item title, then
                    // "(100", the coin unit, " + 5", the point unit and ")"; a bonus or point part
                    // that is zero or below is left out.
                    val description = StringBuilder(it.getString(R.string.settings_membership_manage_item_title))

                    description.append("(")
                    description.append(membership.coin).append(it.getString(R.string.unit_coin_plural))

                    if (membership.bonusCoin > 0) {
                        description.append(" + ")
                        description.append(membership.bonusCoin)
                        description.append(it.getString(R.string.unit_bonus_coin_plural))
                    }

                    if (membership.point > 0) {
                        description.append(" + ")
                        description.append(membership.point)
                        description.append(it.getString(R.string.unit_point_plural))
                    }

                    description.append(")")

                    descriptionText.text = description.toString()
                }
            }

            if (priceText != null) {
                // "-" is passed as the fallback text for each date, here and for endedAt and
                // nextPayment below.
                val startedAt = DateText.formatOrDefault(membership.startedAt, "-")

                // Active and ActiveWillStop leave the range open after "~"; Pause and Expired add
                // the end date on a new line.
                priceText.text = startedAt + "~" +
                    when (MembershipStatusMapper.fromMembership(membership)) {
                        MembershipStatus.Active, MembershipStatus.ActiveWillStop -> ""
                        MembershipStatus.Pause, MembershipStatus.Expired -> "\n" + DateText.formatOrDefault(membership.endedAt, "-")
                    }
            }

            if (periodText != null) {
                val context = periodText.context

                context?.let {
                    val nextPaymentDate = DateText.formatOrDefault(membership.nextPayment, "-")
                    val cancelledPaymentCycle = it.getString(R.string.settings_membership_manage_status_cancelled_payment)
                    val onHoldPaymentCycle = it.getString(R.string.settings_membership_manage_status_on_hold_payment)

                    // The template's argument is the next payment date only for Active; the other
                    // statuses show the "none" string, with the cancelled or on-hold label
                    // appended for ActiveWillStop and Pause.
                    periodText.text = String.format(it.getString(R.string.settings_membership_manage_next_payment_date),
                        when (MembershipStatusMapper.fromMembership(membership)) {
                            MembershipStatus.Active -> nextPaymentDate
                            MembershipStatus.ActiveWillStop -> it.getString(R.string.common_none) + " " + cancelledPaymentCycle
                            MembershipStatus.Pause -> it.getString(R.string.common_none) + " " + onHoldPaymentCycle
                            MembershipStatus.Expired -> it.getString(R.string.common_none)
                        })
                }
            }
        }

        // 0x1f covers every bit, so the buttons refresh on any change, including a new value of
        // the observed list.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if (cancelButton != null) {
                val context = cancelButton.context

                context?.let {
                    // Active always offers Stop and Expired never offers an action; the other two
                    // statuses depend on the locale type, the end date or the observed list.
                    val type =
                        when (MembershipStatusMapper.fromMembership(membership)) {
                            MembershipStatus.Active -> SubscriptionAction.Stop
                            MembershipStatus.ActiveWillStop -> {
                                // The locale type is asserted non-null here, so mViewModel must be
                                // set before a membership in this status, or in Pause, is bound.
                                when (viewModelLocaleType!!) {
                                    LorvarixLocaleType.KOREA,
                                    LorvarixLocaleType.US -> {
                                        // Resuming is offered only until one day before the membership ends
                                        val remainingDate = Calendar.getInstance(TimeZone.getDefault()).also { calendar ->
                                            calendar.timeInMillis = membership.endedAt

                                            // For an endedAt at midnight on some day, Restart is
                                            // offered until midnight of the day before; from then
                                            // on the action is None.
                                            calendar.add(Calendar.DAY_OF_YEAR, -1)
                                        }

                                        if (remainingDate.timeInMillis >= System.currentTimeMillis()) SubscriptionAction.Restart
                                        else SubscriptionAction.None
                                    }
                                    LorvarixLocaleType.JAPAN -> SubscriptionAction.None
                                }
                            }
                            MembershipStatus.Pause -> {
                                when (viewModelLocaleType!!) {
                                    LorvarixLocaleType.KOREA,
                                    LorvarixLocaleType.US -> SubscriptionAction.Stop
                                    LorvarixLocaleType.JAPAN ->
                                        if (infoStateValue!!.isEmpty()) SubscriptionAction.None
                                        else SubscriptionAction.RetryPurchase
                                }
                            }
                            MembershipStatus.Expired -> SubscriptionAction.None
                        }

                    // Each visible action sets its own label; None hides the button with GONE, so
                    // it takes no layout space.
                    when (type) {
                        SubscriptionAction.Stop -> {
                            cancelButton.text = it.getString(R.string.settings_membership_manage_action_cancel)

                            cancelButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.Restart -> {
                            cancelButton.text = it.getString(R.string.settings_membership_manage_action_resume)

                            cancelButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.RetryPurchase -> {
                            cancelButton.text = it.getString(R.string.settings_membership_manage_action_edit_billing)

                            cancelButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.ChangePaymentMethod -> {
                            cancelButton.text = it.getString(R.string.settings_membership_manage_action_edit_billing_info)

                            cancelButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.None -> cancelButton.visibility = View.GONE
                    }

                    // The chosen action is kept in the tag, so it can be read back from the button
                    // later.
                    cancelButton.tag = type
                }
            }

            if (confirmButton != null) {
                val context = confirmButton.context

                context?.let {
                    // Only Active in KOREA can yield ChangePaymentMethod and only Pause in KOREA
                    // or US can yield RetryPurchase, each when the observed list is non-empty;
                    // every other combination hides the button.
                    val type =
                        when (MembershipStatusMapper.fromMembership(membership)) {
                            MembershipStatus.Active -> {
                                when (viewModelLocaleType!!) {
                                    LorvarixLocaleType.KOREA ->
                                        if (infoStateValue!!.isEmpty()) SubscriptionAction.None
                                        else SubscriptionAction.ChangePaymentMethod
                                    LorvarixLocaleType.US,
                                    LorvarixLocaleType.JAPAN -> SubscriptionAction.None
                                }
                            }
                            MembershipStatus.ActiveWillStop -> {
                                when (viewModelLocaleType!!) {
                                    LorvarixLocaleType.KOREA,
                                    LorvarixLocaleType.US,
                                    LorvarixLocaleType.JAPAN -> SubscriptionAction.None
                                }
                            }
                            MembershipStatus.Pause -> {
                                when (viewModelLocaleType!!) {
                                    LorvarixLocaleType.KOREA,
                                    LorvarixLocaleType.US ->
                                        if (infoStateValue!!.isEmpty()) SubscriptionAction.None
                                        else SubscriptionAction.RetryPurchase
                                    LorvarixLocaleType.JAPAN -> SubscriptionAction.None
                                }
                            }
                            MembershipStatus.Expired -> SubscriptionAction.None
                        }

                    when (type) {
                        SubscriptionAction.Stop -> {
                            confirmButton.text = it.getString(R.string.settings_membership_manage_action_cancel)

                            confirmButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.Restart -> {
                            confirmButton.text = it.getString(R.string.settings_membership_manage_action_resume)

                            confirmButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.RetryPurchase -> {
                            confirmButton.text = it.getString(R.string.settings_membership_manage_action_edit_billing)

                            confirmButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.ChangePaymentMethod -> {
                            confirmButton.text = it.getString(R.string.settings_membership_manage_action_edit_billing_info)

                            confirmButton.visibility = View.VISIBLE
                        }
                        SubscriptionAction.None -> confirmButton.visibility = View.GONE
                    }

                    // As with the cancel button, the tag holds the action chosen above, None
                    // included.
                    confirmButton.tag = type
                }
            }
        }

        // 0x1a is the membership, mViewModel or full-refresh bit, since the notice depends on both
        // the status and the locale type.
        if ((dirtyFlags and 0x1aL) != 0L) {
            if (noticeText != null) {
                val context = noticeText.context

                context?.let {
                    when (MembershipStatusMapper.fromMembership(membership)) {
                        MembershipStatus.Active -> {
                            // streak is treated as a count of months and split into years and
                            // months below.
                            val monthCount = membership.streak

                            noticeText.text =
                                when (viewModelLocaleType!!) {
                                    LorvarixLocaleType.US -> it.getString(R.string.settings_membership_manage_status_active)
                                    LorvarixLocaleType.KOREA,
                                    LorvarixLocaleType.JAPAN -> {
                                        // A streak of 11 uses the month format with 11, a streak
                                        // of 24 uses the year format with 2, and 27 uses the
                                        // year-and-month format with 2 and 3.
                                        when {
                                            monthCount < 12 -> String.format(
                                                it.getString(R.string.settings_membership_manage_status_month_in_active_format),
                                                monthCount
                                            )

                                            monthCount % 12 == 0 -> String.format(
                                                it.getString(R.string.settings_membership_manage_status_year_in_active_format),
                                                monthCount / 12
                                            )

                                            else -> String.format(
                                                it.getString(R.string.settings_membership_manage_status_year_and_month_in_active_format),
                                                monthCount / 12,
                                                monthCount % 12
                                            )
                                        }
                                    }
                                }

                            // Active is the only status drawn in the red text colour; all the
                            // others use the grey one.
                            noticeText.setTextColor(it.getColor(R.color.text_brick_red))
                        }
                        MembershipStatus.ActiveWillStop -> {
                            noticeText.text = it.getString(R.string.settings_membership_manage_status_active)

                            noticeText.setTextColor(it.getColor(R.color.text_grey_100))
                        }
                        MembershipStatus.Pause -> {
                            noticeText.text = it.getString(R.string.settings_membership_manage_status_on_hold)

                            noticeText.setTextColor(it.getColor(R.color.text_grey_100))
                        }
                        MembershipStatus.Expired -> {
                            noticeText.text = it.getString(R.string.settings_membership_manage_status_cancelled)

                            noticeText.setTextColor(it.getColor(R.color.text_grey_100))
                        }
                    }

                }
            }
        }
    }

    /**
     * Bit 4 lies only in the 0x1f mask, so a new value here re-registers the observed LiveData and
     * refreshes the buttons alone.
     */
    override fun setViewModelFavoriteTitle(info: BaseMembershipViewModel?) {
        this.mViewModelFavoriteTitle = info
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * Routes a variable by its id to the matching setter and returns false for any other id, so
     * the caller can tell the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (60 == variableId) {
            setMembership(variable as Membership?)
        } else if (74 == variableId) {
            setViewModelFavoriteTitle(variable as BaseMembershipViewModel?)
        } else if (62 == variableId) {
            setViewModel(variable as LocalePreferences?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Views that have an id but no binding field, mapped to indices 8 and 9 of the views array
         * built by the constructor.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.gl_percent, 8)
            sViewsWithIds.put(R.id.membership_state_change_buttons, 9)
        }
    }
}
