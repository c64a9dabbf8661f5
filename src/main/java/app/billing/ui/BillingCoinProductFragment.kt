/*
 * Renders one coin or membership product card. It finds a group in the activity's PaymentViewModel
 * by the GroupId argument, then a product in that group by the Id argument. It then derives a
 * MembershipState and binds both state and product to the layout. Taps go to CoinPurchaseAction
 * with the group's products. Timed products also watch paymentBannerState and switch to an expired
 * state once time passes endedAt, then stop watching. A missing group or product leaves the card
 * unbound.
 */
package app.billing.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import analytics.AnalyticsTracker
import app.billing4.PaymentViewModel
import app.databinding.CoinProductBinding
import app.membership.MembershipState
import app.coins.CoinProductGroupType
import app.coins.CoinProductGroupTypeLookup
import app.coins.CoinProductVisibility
import app.coins.CoinProductGroup2
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import di.component.BillingCoinProductComponent
import app.flow.throttleFirst

import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.k_2

internal class BillingCoinProductFragment : Fragment(), ViewBindingFragment {

    // Only created when the application provides the billing component for this context.
    private val component by lazy {
        context?.let { if (k_2.appComponent(it) != null) BillingCoinProductComponent() else null }
    }

    val parentPresenter: PaymentViewModel by activityViewModels()

    @JvmField internal var binding: CoinProductBinding? = null
    @JvmField val analytics = AnalyticsTracker()

    override fun onAttach(context: Context) {
        component
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CoinProductBinding.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentPresenter.paymentMethodsState.value as List<CoinProductGroup2>?)?.find {
            // The throw fires only when the arguments bundle is null, and only once a group is
            // compared. An empty list never throws. A missing key makes getLong return 0, so only
            // a group with id 0 would match.
            it.groupId == arguments?.getLong(GroupKey.GroupId.value) ?: throw IllegalArgumentException("GroupId parameter is null")
        }?.run group@{
            products.find {
                it.id == arguments?.getLong(GroupKey.Id.value) ?: throw IllegalArgumentException("Id parameter is null")
            }?.run {
                // Membership is decided by the group's type, not the product's.
                val isMembership = CoinProductGroupTypeLookup.findByType(this@group.type) == CoinProductGroupType.Membership
                // All three conditions must hold. For example, with baseTime 1000 and endedAt 900
                // the product is sold out. A null endedAt reads as 0, so any positive baseTime
                // counts as past it.
                val isSoldOut = meta?.timer == true && meta?.expiredType == CoinProductVisibility.SoldOut.value && baseTime > (meta?.endedAt ?: 0L)
                // A null or zero pointPrice never locks. With pointPrice 50 and ownPoint 30 the
                // card is locked. A null ownPoint reads as 0.
                val isCoinLocked = pointPrice?.takeIf { it != 0 }?.let { (parentPresenter.ownPoint.value ?: 0) < it }
                    ?: false
                // Branch order sets priority: sold-out beats membership, and membership beats the
                // coin lock. A membership card is therefore never Disabled at this point.
                val state = when {
                    isSoldOut -> MembershipState.SoldOut
                    isMembership ->
                        if (subscribedState != null) MembershipState.ActivatedMembership
                        else if (meta?.highlight == true) MembershipState.HighlightedMembership
                        else MembershipState.Membership
                    isCoinLocked -> MembershipState.Disabled
                    else ->
                        if (meta?.highlight == true) MembershipState.Highlighted
                        else MembershipState.Enabled
                }
                binding?.coinViewModel = state
                binding?.coinProduct = this
                // The click target is the divider view. Collection ends with the view lifecycle.
                binding?.divider?.let { divider ->
                    // Throttled clicks on the product, collected for the view's lifetime.
                    b0_2.launchIn(
                        b0_2.onEach(
                            CoinPurchaseAction(this@BillingCoinProductFragment, products, this, this@group, null),
                            b0_2.clicks(divider).throttleFirst(),
                        ),
                        viewLifecycleOwner.lifecycleScope,
                    )
                }

                // The observed value is added to baseTime. For example, baseTime 1000 plus 50 is
                // 1050, which is at least an endedAt of 1040, so the card expires.
                if (meta?.timer ?: false) parentPresenter.paymentBannerState.observe(viewLifecycleOwner) {
                    if ((baseTime + it as Long) >= (meta?.endedAt ?: 0L)) {
                        // An expired card becomes SoldOut if its expiredType says so. Otherwise it
                        // becomes DisabledMembership for memberships or Disabled for coin
                        // products.
                        if (meta?.expiredType == CoinProductVisibility.SoldOut.value) binding?.setCoinViewModel(MembershipState.SoldOut)
                        else if (isMembership) binding?.setCoinViewModel(MembershipState.DisabledMembership)
                        else binding?.setCoinViewModel(MembershipState.Disabled)
                        // Reassigning the product makes the layout re-evaluate with the new state.
                        // executePendingBindings then applies it immediately.
                        binding?.coinProduct = this
                        binding?.executePendingBindings()

                        // Detaches every observer this view lifecycle holds on paymentBannerState,
                        // so expiry is applied once.
                        parentPresenter.paymentBannerState.removeObservers(viewLifecycleOwner)
                    }
                }
            }
        }
    }

    fun openPurchase(context: Context?, index: Int, product: CoinProduct, label: String?, value: String?) {
        // The purchase itself goes on through the view model's onProductSelected; no listener in
        // the app takes this click.
    }
}
