/*
 * Shows a dialog whose message carries the next payment date and whose confirm and cancel buttons
 * run RestartOptionAction and DismissAction. onAttach sets presenterFactory from the membership
 * component. RestartFactoryProvider hands that factory to createViewModelLazy when viewModel is
 * first read. onCreateView inflates the layout and keeps the binding, which onViewCreated then
 * fills from the fragment arguments. logResult records which button was chosen.
 */
package feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.SettingsNavigation
import app.core.di.MembershipComponent
import app.core.di.MembershipDaggerComponent
import app.dayfilter.ParentViewModelStoreLambda
import app.databinding.DialogBinding
import app.listitem.TitledButton
import app.membership2.BaseMembershipViewModel
import app.screen.PaymentSettingsKey
import app.settings.account.DependencyFactory
import app.tracking.events.FormAction
import analytics.AnalyticsEvents
import com.lorvarix.comics.R
import app.push.Preconditions
import kotlin.jvm.internal.b0_2

class MembershipRestartDialog: AppCompatDialogFragment() {
    /**
     * Set only in onAttach, and only when the component is non-null. RestartFactoryProvider
     * returns it directly, so reading viewModel.value before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * Null until onCreateView stores the inflated binding.
     */
    var binding: DialogBinding? = null
    private val holder = SettingsNavigation(24)
    private val lazyComponent = lazy(DependencyFactory(this, 14))
    /**
     * Resolved on the first read of viewModel.value, using the store from
     * ParentViewModelStoreLambda and the factory from RestartFactoryProvider, so that read must
     * follow onAttach.
     */
    @JvmField
    val viewModel: Lazy<BaseMembershipViewModel> = createViewModelLazy(
        BaseMembershipViewModel::class,
        ParentViewModelStoreLambda(this, 20) as () -> androidx.lifecycle.ViewModelStore,
        factoryProducer = RestartFactoryProvider(this)
    )
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (lazyComponent.value as MembershipComponent?)?.let{
            // Both casts are unchecked, so a component of another type throws ClassCastException
            // here.
            presenterFactory = (it as MembershipDaggerComponent).membershipFacade.get() as ViewModelProvider.Factory
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        DataBindingUtil.inflate<DialogBinding>(
        inflater,
        R.layout.membership_settings_restart_dialog,
        container,
        false
    ).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null) {

            val membershipId = arguments?.getString(
                "key_membership_id", ""
            ) ?: ""
            val position = arguments?.getInt(
                "key_position", -1
            ) ?: -1
            val nextPaymentAt = arguments?.getLong(
                "key_next_payment_at", -1L
            ) ?: -1L
            // Each missing argument falls back to a sentinel: an empty id, or -1 for position or
            // date. Any single sentinel is enough to call dismiss; for example, an absent
            // key_position gives -1.
            if (nextPaymentAt == -1L || membershipId.isEmpty() || position == -1) dialog?.dismiss()

            binding?.apply {
                setText(String.format(getString(R.string.settings_membership_manage_restart_dialog_message_format), b0_2.formatDate(nextPaymentAt, ".")))
                // Confirm clicks pass through Preconditions.throttleClicks before
                // RestartOptionAction runs with position and membershipId. The flow is launched in
                // viewLifecycleOwner.lifecycleScope, not the fragment's own scope.
                b0_2.launchIn(
                    b0_2.onEach(RestartOptionAction(this@MembershipRestartDialog, position, membershipId, null), Preconditions.throttleClicks(b0_2.clicks(membershipSettingsRestartConfirm))),
                    viewLifecycleOwner.lifecycleScope
                )

                b0_2.launchIn(
                    b0_2.onEach(DismissAction(this@MembershipRestartDialog, null), Preconditions.throttleClicks(b0_2.clicks(membershipSettingsRestartCancel))),
                    viewLifecycleOwner.lifecycleScope
                )
            }
        }
    }

    /**
     * Sends Submit when confirmed and Cancel otherwise, under PaymentSettingsKey.Default. The
     * button label is a fixed prefix plus one of two suffixes, chosen by the same flag.
     */
    fun logResult(confirmed: Boolean){
        AnalyticsEvents.trackCommentEvent(PaymentSettingsKey.Default, if (confirmed) FormAction.Submit else FormAction.Cancel, TitledButton("해지철회_" + (if (confirmed) "확인" else "취소")))
    }
}
