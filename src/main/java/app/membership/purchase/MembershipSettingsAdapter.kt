/*
 * Paging adapter for membership rows plus a trailing state row. Item rows bind either a cached
 * MembershipUiModel or the paged Membership wrapped in one. Taps on their cancel and confirm
 * buttons, carrying the SubscriptionAction stored in each button's tag, go to
 * PurchaseActionSuspendLambdaA and PurchaseActionSuspendLambdaB. The footer row watches the
 * presenter's membershipData and is handed to its own layout as state. The presenter's
 * getMembershipTitle result goes to the base adapter as a LiveData<Boolean>.
 */
package app.membership.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.membership.Membership
import app.databinding.MembershipBinding as MembershipSettingsItemBinding
import app.databinding.CircularLoadingOverlayBinding as MembershipSettingsItemLoadingBinding
import app.notifications.ClickListener
import app.flow.throttleFirst
import app.recyclerview.BindingViewHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.membership2.BaseMembershipViewModel
import app.ui.adapter.FooterPagingAdapter
import app.binding2.LocalePreferences
import reactivecircus.flowbinding.android.view.clicks
import kotlinx.coroutines.flow.map

class MembershipSettingsAdapter (
        private val lifecycleOwner: LifecycleOwner,
        private val eventListener: LocalePreferences,
        private val presenter: BaseMembershipViewModel,
) : FooterPagingAdapter(
        R.layout.membership_settings_item,
        R.layout.membership_settings_item_loading,
        lifecycleOwner,
        presenter.getMembershipTitle() as androidx.lifecycle.LiveData<Boolean>,
        MembershipDiffCallback()
) {

    // Consulted before falling back to the paged item.
    internal val itemCache = mutableMapOf<Int, MembershipUiModel>()

    /**
     * Inflated without attaching to parent, since RecyclerView adds the view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        return MembershipItemViewHolder(
                MembershipSettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycleOwner,
                eventListener,
                presenter
        )
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        return MembershipStateHolder(
                MembershipSettingsItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycleOwner,
                presenter
        )
    }

    /**
     * Holders are dispatched by type; a holder that is not a BindingViewHolder makes this cast
     * throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val cast = holder as BindingViewHolder) {
            is MembershipItemViewHolder -> {
                // Cache first, then the paged item; a null item, as Paging yields for
                // placeholders, binds nothing, and the row keeps whatever it showed before.
                val model = itemCache[position] ?: (getItem(position) as Membership?)?.run { MembershipUiModel(this) }
                if (model != null) {
                    // A binding of any other type skips the whole bind.
                    with(cast.binding as? MembershipSettingsItemBinding) {
                        this?.run {
                            setViewModel(cast.lorvarixLocale)
                            setMembership(model.membership)
                            setViewModelFavoriteTitle(cast.presenter)

                            // Applies the new values at once rather than on the next frame, so a
                            // recycled row does not show the previous membership.
                            executePendingBindings()

                            // Each bind starts new click collectors in the owner's lifecycleScope,
                            // cancelled when that lifecycle ends. throttleFirst drops rapid repeat
                            // taps, and the action captures the position and model from bind time.
                            // The binding keeps each button's SubscriptionAction on its tag.
                            cancelButton.clicks()
                                    .throttleFirst()
                                    .map { cancelButton.tag }
                                    .onEach(PurchaseActionSuspendLambdaA(cast, position, model, null) as suspend (Any?) -> Unit)
                                    .launchIn(cast.owner.lifecycleScope)

                            confirmButton.clicks()
                                    .throttleFirst()
                                    .map { confirmButton.tag }
                                    .onEach(PurchaseActionSuspendLambdaB(cast, position, model, null) as suspend (Any?) -> Unit)
                                    .launchIn(cast.owner.lifecycleScope)
                        }
                    }
                }
            }
            is MembershipStateHolder -> cast.run {
                // Removing before observing keeps one registration per bind, and lets a rebind
                // attach the same observer to the current owner, which LiveData would reject if
                // the owner differed.
                presenter.membershipData.run {
                    removeObserver(stateObserver)
                    observe(owner, stateObserver)
                }

                (binding as? MembershipSettingsItemLoadingBinding)?.run {
                    overlayView.setOnClickListener(ClickListener(cast, 20))
                    // The holder itself is the layout's state variable, read by its binding
                    // expressions.
                    state = cast
                    executePendingBindings()
                }
            }
        }
    }

}
