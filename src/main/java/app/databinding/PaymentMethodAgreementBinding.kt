/*
 * Binds a payment-method agreement screen to a PaymentViewModel (set as ranking) and
 * LocalePreferences (set as comic), including a toolbar layout and a membership-price layout.
 * Setters and observed-field callbacks only OR bits into mDirtyFlags under the binding's lock and
 * request a rebind. executeBindings then takes and clears those bits in one step, reads only the
 * view-model parts whose bits are set, and writes only to views whose masks match. Each mask is
 * tested with bit 0x800 included, so a full invalidation refreshes every view. Nested bindings are
 * refreshed at the end of each pass and share the lifecycle owner.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import billing.PaymentActionClickListener
import billing.PaymentViewModel
import app.binding2.LocalePreferences
import app.binding2.BindingAdapters
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.library.core.LorvarixLocaleType
import app.common.CommonUtils
import app.membership.MembershipState

/**
 * Passes the mapped view array to the parent by fixed index, so each index must match the view it
 * is cast to. The constructor is private: callers use the secondary constructor, which builds the
 * array.
 */
class PaymentMethodAgreementBinding private constructor
(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ComicDetailBinding3(bindingComponent, root, bindings[13] as MaterialTextView?, bindings[15] as MaterialTextView?, bindings[17] as AppCompatImageView?, bindings[24] as AppCompatImageView?, bindings[21] as AppCompatImageView?, bindings[19] as AppCompatImageView?, bindings[27] as AppCompatImageView?, bindings[3] as ChipGroup?, bindings[14] as MaterialTextView?, bindings[16] as MaterialTextView?, bindings[26] as AppCompatImageView?, bindings[23] as AppCompatImageView?, bindings[12] as AppCompatImageView?, bindings[8] as RecyclerView?, bindings[6] as MaterialTextView?, bindings[18] as MaterialTextView?, bindings[25] as MaterialTextView?, bindings[22] as MaterialTextView?, bindings[7] as MaterialTextView?, bindings[31] as CoinProductBinding2?, bindings[4] as MaterialTextView?, bindings[20] as MaterialTextView?, bindings[28] as MaterialTextView?) {
    // Dirty bits: 0x1-0x40 and 0x100 are the observed fields of ranking, 0x80 the membership price
    // binding, 0x200 ranking, 0x400 comic, 0x800 a full rebind; higher bits record branch choices.
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val appBar: AppBarLayout
    @JvmField
    val noticeText: MaterialTextView
    // Included toolbar binding taken from index 30. Its pending state, invalidation and lifecycle
    // owner follow this binding.
    @JvmField
    val toolbarBinding: ToolbarBinding
    @JvmField
    val divider: View
    @JvmField
    val confirmButton: MaterialButton
    // Row that receives the expand/collapse listener. Its index 5 is shared with a
    // ConstraintLayout the parent does not keep.
    @JvmField
    val termsLayout: ConstraintLayout
    // Shows the formatted notice title and is shown or hidden with noticeText, based on both the
    // expanded state and the description.
    @JvmField
    val agreementHint: MaterialTextView

    init {
        // Clears the tag of each mapped view. The views are already held in fields, so their
        // layout tags are no longer needed.
        titleView.tag = null
        subtitleView.tag = null
        thumbnailView.tag = null
        iconView.tag = null
        favoriteIcon.tag = null
        shareIcon.tag = null
        moreIcon.tag = null
        tagGroup.tag = null
        rankText.tag = null
        viewCountText.tag = null
        likeIcon.tag = null
        commentIcon.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        appBar = bindings[1] as AppBarLayout
        appBar.tag = null
        noticeText = bindings[10] as MaterialTextView
        noticeText.tag = null
        toolbarBinding = bindings[30] as ToolbarBinding
        // Registers the included toolbar as a child, so its changes count toward this binding's
        // pending state.
        setContainedBinding(toolbarBinding)
        divider = bindings[11] as View
        divider.tag = null
        (bindings[2] as ConstraintLayout).tag = null
        confirmButton = bindings[29] as MaterialButton
        confirmButton.tag = null
        termsLayout = bindings[5] as ConstraintLayout
        termsLayout.tag = null
        agreementHint = bindings[9] as MaterialTextView
        agreementHint.tag = null
        bookmarkIcon.tag = null
        genreList.tag = null
        authorText.tag = null
        publisherText.tag = null
        dateText.tag = null
        priceText.tag = null
        statusText.tag = null
        // ratingView is the included membership-price layout at index 31, registered the same way
        // as the toolbar.
        setContainedBinding(ratingView)
        descriptionText.tag = null
        footerText.tag = null
        badgeText.tag = null
        setRootTag(root)
        // Sets only the full-rebind bit. Every block in executeBindings includes 0x800 in its
        // mask, so the first pass fills every view.
        invalidateAll()
    }

    // Maps the inflated root into a 34-slot array using the include table and id table below, then
    // passes it to the private constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds)
    )

    override fun setComic(comic: LocalePreferences?) {
        this.comic = comic
        synchronized(this) {
            // 0x400 alone selects only the locale block (mask 0xc00). The view-model block (mask
            // 0xb7f) is skipped when only the locale changes.
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        // 61 is the variable id that setVariable routes to this setter. The notify tells outside
        // observers of this binding that comic changed.
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun setRanking(ranking: PaymentViewModel?) {
        this.ranking = ranking
        synchronized(this) {
            // 0x200 is part of every view-model mask (0xa01, 0xa02, 0xb00 and so on), so a new
            // view model re-reads all its fields and re-registers their observers.
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(90)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copies and clears the flags in one locked step. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val paymentViewModel: PaymentViewModel? = ranking
        val localePreferences: LocalePreferences? = comic
        // Nonzero only when mask 0xa01 matches. The getString call that uses it runs under the
        // same mask, so the 0 value never reaches getString.
        val noticeTitleRes = if ((dirtyFlags and 0xa01L) != 0L) R.string.payment_method_notice_title else 0
        var allAgreeClickListener: PaymentActionClickListener? = null
        var privacyDetailClickListener: PaymentActionClickListener? = null
        var saveMethodClickListener: PaymentActionClickListener? = null
        var termsDetailClickListener: PaymentActionClickListener? = null
        var requiredAgreeClickListener: PaymentActionClickListener? = null
        var collectingAgreeClickListener: PaymentActionClickListener? = null
        var methodClickListener: PaymentActionClickListener? = null
        var confirmClickListener: PaymentActionClickListener? = null
        var termsClickListener: PaymentActionClickListener? = null
        var bannerImageUrl: String? = null
        var coinProduct: CoinProduct? = null
        var membershipState: MembershipState? = null
        var bannerVisibility = 0
        var paymentAgreementLabel: String? = null
        var methodName: String? = null
        var termsAgreeDrawable: Drawable? = null
        var requiredAgreeDrawable: Drawable? = null
        var isExpanded = false
        var methodListVisibility = 0
        var methodChangeLabel: String? = null
        var methodDescriptionField: ObservableField<String>? = null
        var methodDescription: String? = null
        var saveMethodDrawable: Drawable? = null
        var collectingAgreeDrawable: Drawable? = null
        var allAgreeDrawable: Drawable? = null
        // 0xb7f covers the full-rebind bit, the ranking bit and all observed-field bits except
        // 0x80. The locale bit 0x400 alone skips this whole block.
        if ((dirtyFlags and 0xb7fL) != 0L) {
            if ((dirtyFlags and 0xa00L) != 0L) {
                var banner: PaymentBanner? = null
                var isMembership = false
                // With a null view model every listener and value stays null. The
                // setOnClickListener calls below then clear the listeners, and the banner is
                // hidden.
                if (paymentViewModel != null) {
                    allAgreeClickListener = paymentViewModel.agreeAllClickListener
                    privacyDetailClickListener = paymentViewModel.privacyClickListener
                    saveMethodClickListener = paymentViewModel.saveMethodClickListener
                    termsDetailClickListener = paymentViewModel.termsClickListener
                    banner = paymentViewModel.banner
                    bannerImageUrl = paymentViewModel.banner?.imageUrl
                    requiredAgreeClickListener = paymentViewModel.requiredAgreeClickListener
                    collectingAgreeClickListener = paymentViewModel.collectingAgreeClickListener
                    methodClickListener = paymentViewModel.expandClickListener
                    confirmClickListener = paymentViewModel.payClickListener
                    termsClickListener = paymentViewModel.policyAgreeClickListener
                    coinProduct = paymentViewModel.coinProduct
                    isMembership = paymentViewModel.usesCoupon
                }
                if ((dirtyFlags and 0xa00L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isMembership) 33554432L else 16777216L)
                }
                val hasBanner = banner != null
                val isMembershipUnboxed = safeUnbox(isMembership)
                // Example: usesCoupon true gives MembershipState.Membership and the membership
                // agreement string. False gives Enabled and the plain payment agreement string.
                membershipState = if (isMembership) MembershipState.Membership else MembershipState.Enabled
                if ((dirtyFlags and 0xa00L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasBanner) 2147483648L else 1073741824L)
                }
                if ((dirtyFlags and 0xa00L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isMembershipUnboxed) 34359738368L else 17179869184L)
                }
                // 0 is View.VISIBLE and 8 is View.GONE. No banner object means the banner image is
                // removed from layout.
                bannerVisibility = if (hasBanner) 0 else 8
                if (isMembershipUnboxed) {
                    paymentAgreementLabel = footerText.resources
                        .getString(R.string.payment_method_agreement_payment_membership)
                } else {
                    paymentAgreementLabel = footerText.resources
                        .getString(R.string.payment_method_agreement_payment)
                }
            }
            if ((dirtyFlags and 0xa01L) != 0L) {
                var methodNameField: ObservableField<String>? = null
                if (paymentViewModel != null) {
                    methodNameField = paymentViewModel.methodName
                }
                // Observes methodName under local id 0, so onFieldChange case 0 sets bit 0x1 when
                // it changes. Re-registering with a new or null field drops the old observer.
                updateRegistration(0, methodNameField)
                if (methodNameField != null) {
                    methodName = methodNameField.get()
                }
            }
            if ((dirtyFlags and 0xa02L) != 0L) {
                var agreePolicyField: ObservableField<Boolean>? = null
                if (paymentViewModel != null) {
                    agreePolicyField = paymentViewModel.isAgreePolicyChecked
                }
                updateRegistration(1, agreePolicyField)
                // safeUnbox turns a null field or null value into false, so a missing flag shows
                // the unchecked drawable.
                val isAgreePolicyChecked = safeUnbox(agreePolicyField?.get())
                if ((dirtyFlags and 0xa02L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isAgreePolicyChecked) 2097152L else 1048576L)
                }
                termsAgreeDrawable = AppCompatResources.getDrawable(
                    favoriteIcon.context,
                    if (isAgreePolicyChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked
                )
            }
            if ((dirtyFlags and 0xa04L) != 0L) {
                var requiredAgreeField: ObservableField<Boolean>? = null
                if (paymentViewModel != null) {
                    requiredAgreeField = paymentViewModel.isRequiredAgreeChecked
                }
                updateRegistration(2, requiredAgreeField)
                val isRequiredAgreeChecked = safeUnbox(requiredAgreeField?.get())
                if ((dirtyFlags and 0xa04L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isRequiredAgreeChecked) 8388608L else 4194304L)
                }
                requiredAgreeDrawable = AppCompatResources.getDrawable(
                    shareIcon.context,
                    if (isRequiredAgreeChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked
                )
            }
            // The mask includes 0x10 as well as 0x8 because the description's visibility depends
            // on both the expanded flag and the description text.
            if ((dirtyFlags and 0xa18L) != 0L) {
                var expandedField: ObservableField<Boolean>? = null
                if (paymentViewModel != null) {
                    expandedField = paymentViewModel.isExpanded
                }
                updateRegistration(3, expandedField)
                isExpanded = safeUnbox(expandedField?.get())
                if ((dirtyFlags and 0xa08L) != 0L) {
                    if (isExpanded) {
                        // Only the inner 0xa08 mask covers outputs that depend on expansion alone:
                        // list visibility, the button label and its activated state.
                        dirtyFlags = dirtyFlags or 0x2000L or 134217728L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L or 67108864L
                    }
                }
                if ((dirtyFlags and 0xa18L) != 0L) {
                    if (isExpanded) {
                        // 0x8000 is read below. When expanded, the description is fetched and its
                        // length checked. When collapsed, that check is skipped.
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                if ((dirtyFlags and 0xa08L) != 0L) {
                    methodListVisibility = if (isExpanded) 0 else 8
                    methodChangeLabel = statusText.resources
                        .getString(if (isExpanded) R.string.payment_method_confirm else R.string.payment_method_change)
                }
            }
            // Reads the description only for its text. Its length check runs separately below, and
            // only when the row is expanded.
            if ((dirtyFlags and 0xa10L) != 0L) {
                if (paymentViewModel != null) {
                    methodDescriptionField = paymentViewModel.methodDescription
                }
                updateRegistration(4, methodDescriptionField)
                if (methodDescriptionField != null) {
                    methodDescription = methodDescriptionField.get()
                }
            }
            if ((dirtyFlags and 0xa20L) != 0L) {
                var saveMethodField: ObservableField<Boolean>? = null
                if (paymentViewModel != null) {
                    saveMethodField = paymentViewModel.isSaveMethodChecked
                }
                updateRegistration(5, saveMethodField)
                val isSaveMethodChecked = safeUnbox(saveMethodField?.get())
                if ((dirtyFlags and 0xa20L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isSaveMethodChecked) 137438953472L else 68719476736L)
                }
                saveMethodDrawable = AppCompatResources.getDrawable(
                    moreIcon.context,
                    if (isSaveMethodChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked
                )
            }
            if ((dirtyFlags and 0xa40L) != 0L) {
                var collectingAgreeField: ObservableField<Boolean>? = null
                if (paymentViewModel != null) {
                    collectingAgreeField = paymentViewModel.isAgreeCollectingChecked
                }
                updateRegistration(6, collectingAgreeField)
                val isAgreeCollectingChecked = safeUnbox(collectingAgreeField?.get())
                if ((dirtyFlags and 0xa40L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isAgreeCollectingChecked) 536870912L else 268435456L)
                }
                collectingAgreeDrawable = AppCompatResources.getDrawable(
                    iconView.context,
                    if (isAgreeCollectingChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked
                )
            }
            if ((dirtyFlags and 0xb00L) != 0L) {
                var allAgreedField: ObservableField<Boolean>? = null
                if (paymentViewModel != null) {
                    allAgreedField = paymentViewModel.isAllAgreed
                }
                // Uses local id 8 because id 7 is taken by the membership-price binding in
                // onFieldChange.
                updateRegistration(8, allAgreedField)
                val isAllAgreed = safeUnbox(allAgreedField?.get())
                if ((dirtyFlags and 0xb00L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isAllAgreed) 524288L else 262144L)
                }
                allAgreeDrawable = AppCompatResources.getDrawable(
                    thumbnailView.context,
                    if (isAllAgreed) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked
                )
            }
        }
        var koreaVisibility = 0
        if ((dirtyFlags and 0xc00L) != 0L) {
            // A null LocalePreferences compares unequal to KOREA, so the locale-specific views are
            // hidden.
            val isKorea = localePreferences?.localeType == LorvarixLocaleType.KOREA
            if ((dirtyFlags and 0xc00L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isKorea) 8589934592L else 4294967296L)
            }
            koreaVisibility = if (isKorea) 0 else 8
        }
        var hasMethodDescription = false
        // Reads methodDescription again because the earlier read runs only under mask 0xa10.
        // Example: "Card" has length 4, so it shows. "" or null count as length 0, so it stays
        // hidden.
        if ((dirtyFlags and 0x8000L) != 0L) {
            if (paymentViewModel != null) {
                methodDescriptionField = paymentViewModel.methodDescription
            }
            updateRegistration(4, methodDescriptionField)
            if (methodDescriptionField != null) {
                methodDescription = methodDescriptionField.get()
            }
            hasMethodDescription = (methodDescription?.length ?: 0) > 0
        }
        var descriptionVisibility = 0
        if ((dirtyFlags and 0xa18L) != 0L) {
            // Collapsing overrides the text check, so noticeText and agreementHint are hidden
            // whenever the list is collapsed, even if a description exists.
            if (!isExpanded) {
                hasMethodDescription = false
            }
            if ((dirtyFlags and 0xa18L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasMethodDescription) 131072L else 65536L)
            }
            descriptionVisibility = if (hasMethodDescription) 0 else 8
        }
        if ((dirtyFlags and 0xc00L) != 0L) {
            titleView.visibility = koreaVisibility
            subtitleView.visibility = koreaVisibility
            rankText.visibility = koreaVisibility
            viewCountText.visibility = koreaVisibility
        }
        if ((dirtyFlags and 0xb00L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(thumbnailView, allAgreeDrawable)
        }
        if ((dirtyFlags and 0xa00L) != 0L) {
            // Each agreement listener is attached to two views. For example, allAgreeClickListener
            // is on both thumbnailView and publisherText, so tapping the icon or its label
            // triggers the same action.
            thumbnailView.setOnClickListener(allAgreeClickListener)
            iconView.setOnClickListener(collectingAgreeClickListener)
            favoriteIcon.setOnClickListener(termsClickListener)
            shareIcon.setOnClickListener(requiredAgreeClickListener)
            moreIcon.setOnClickListener(saveMethodClickListener)
            // The chips are always bound with MembershipState.Enabled. The price text and
            // ratingView below get the computed membershipState.
            CommonUtils.bindCoinChips(tagGroup, MembershipState.Enabled, coinProduct)
            likeIcon.setOnClickListener(privacyDetailClickListener)
            commentIcon.setOnClickListener(termsDetailClickListener)
            confirmButton.setOnClickListener(confirmClickListener)
            termsLayout.setOnClickListener(methodClickListener)
            bookmarkIcon.visibility = bannerVisibility
            // Loads the banner URL into bookmarkIcon with a placeholder drawable. The view is
            // hidden when no banner exists.
            BindingAdapters.setImageUrl(
                bookmarkIcon,
                bannerImageUrl,
                AppCompatResources.getDrawable(bookmarkIcon.context, R.drawable.billing_banner_placeholder)
            )
            publisherText.setOnClickListener(allAgreeClickListener)
            dateText.setOnClickListener(collectingAgreeClickListener)
            priceText.setOnClickListener(termsClickListener)
            ratingView.setHandler(membershipState)
            ratingView.setProduct(coinProduct)
            CommonUtils.bindPriceTextAlt(descriptionText, membershipState, coinProduct)
            footerText.setOnClickListener(requiredAgreeClickListener)
            BindingAdapters.bindText(footerText, paymentAgreementLabel)
            badgeText.setOnClickListener(saveMethodClickListener)
        }
        if ((dirtyFlags and 0xa40L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconView, collectingAgreeDrawable)
        }
        if ((dirtyFlags and 0xa02L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(favoriteIcon, termsAgreeDrawable)
        }
        if ((dirtyFlags and 0xa04L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(shareIcon, requiredAgreeDrawable)
        }
        if ((dirtyFlags and 0xa20L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(moreIcon, saveMethodDrawable)
        }
        // Runs only on a full rebind. These texts come from fixed resources and never depend on
        // the view model or locale.
        if ((dirtyFlags and 0x800L) != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
            BindingAdapters.bindText(
                dateText,
                dateText.resources.getString(R.string.payment_method_agreement_privacy_policy)
            )
            BindingAdapters.bindText(
                priceText,
                priceText.resources.getString(R.string.payment_method_agreement_terms_of_service)
            )
        }
        if ((dirtyFlags and 0xa10L) != 0L) {
            BindingAdapters.bindText(noticeText, methodDescription)
        }
        if ((dirtyFlags and 0xa18L) != 0L) {
            // Both views share one visibility value, so the description and its title always
            // appear or disappear together.
            noticeText.visibility = descriptionVisibility
            agreementHint.visibility = descriptionVisibility
        }
        if ((dirtyFlags and 0xa08L) != 0L) {
            divider.visibility = methodListVisibility
            genreList.visibility = methodListVisibility
            statusText?.isActivated = isExpanded
            // The label switches between the confirm and change strings. isActivated set just
            // above lets the view's state-based styling follow the expanded state.
            TextViewBindingAdapter.setText(statusText, methodChangeLabel)
        }
        if ((dirtyFlags and 0xa01L) != 0L) {
            // Formats the notice title resource with the current method name.
            val format = agreementHint.resources.getString(noticeTitleRes)
            agreementHint.text = String.format(format, methodName)
            TextViewBindingAdapter.setText(authorText, methodName)
        }
        // Nested bindings are refreshed after this binding's views, in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
        ViewDataBinding.executeBindingsOn(ratingView)
    }

    override fun hasPendingBindings(): Boolean {
        // The lock matches the one used by setters and callbacks, so the check sees bits set from
        // any thread. Any pending work in either included binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return if (ratingView.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them in. Any pending field bits are dropped,
            // since 0x800 already selects every block.
            mDirtyFlags = 0x800L
        }
        toolbarBinding.invalidateAll()
        ratingView.invalidateAll()
        requestRebind()
    }

    // Routes each registered observable by its local id to the handler that sets its dirty bit. An
    // unknown id returns false and marks nothing.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeRanking1MethodName(`object` as ObservableField<String>?, fieldId)
            1 -> return onChangeRanking1IsAgreePolicyChecked(`object` as ObservableField<Boolean>?, fieldId)
            2 -> return onChangeRanking1IsRequiredAgreeChecked(`object` as ObservableField<Boolean>?, fieldId)
            3 -> return onChangeRanking1IsExpanded(`object` as ObservableField<Boolean>?, fieldId)
            4 -> return onChangeRanking1MethodDescription(`object` as ObservableField<String>?, fieldId)
            5 -> return onChangeRanking1IsSaveMethodChecked(`object` as ObservableField<Boolean>?, fieldId)
            6 -> return onChangeRanking1IsAgreeCollectingChecked(`object` as ObservableField<Boolean>?, fieldId)
            7 -> return onChangeMembershipPriceBinding(`object` as CoinProductBinding2?, fieldId)
            8 -> return onChangeRanking1IsAllAgreed(`object` as ObservableField<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeRanking1MethodName(RankingObservableField: ObservableField<String>?, fieldId: Int): Boolean {
        // Ignores notifications for any other property id. Only whole-object change notifications
        // (id 0) mark the bit and return true.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeRanking1IsSaveMethodChecked(RankingObservableField: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeRanking1IsExpanded(RankingObservableField: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeRanking1IsAllAgreed(RankingObservableField: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeRanking1IsAgreeCollectingChecked(RankingObservableField: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeRanking1IsAgreePolicyChecked(RankingObservableField: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    // Marks bit 0x80. That bit is outside mask 0xb7f and every other mask tested in
    // executeBindings.
    private fun onChangeMembershipPriceBinding(binding: CoinProductBinding2?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeRanking1IsRequiredAgreeChecked(RankingObservableField: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeRanking1MethodDescription(RankingObservableField: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Passes the same owner to both included bindings, so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
        ratingView.setLifecycleOwner(lifecycleOwner)
    }

    // Stores and returns true only for ids 90 (view model) and 61 (locale). Any other id is
    // ignored and returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            90 -> setRanking(variable as PaymentViewModel?)
            61 -> setComic(variable as LocalePreferences?)
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Describes the 34-slot layout. The include entries put the toolbar at index 30 and the
         * membership-price layout at index 31.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(34)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(30), intArrayOf(R.layout.default_toolbar))
            sIncludes.setIncludes(
                2,
                arrayOf("billing_coin_product_membership_price"),
                intArrayOf(31),
                intArrayOf(R.layout.billing_coin_product_membership_price)
            )
            sViewsWithIds = SparseIntArray()
            // Views known only by id are mapped to slots 32 and 33, which no field in this binding
            // keeps.
            sViewsWithIds.put(R.id.bullet_01, 32)
            sViewsWithIds.put(R.id.default_notice_01, 33)
        }
    }
}
