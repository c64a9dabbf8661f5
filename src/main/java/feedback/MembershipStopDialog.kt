/*
 * Builds a dialog that sums up coin, bonus coin and point amounts from fragment arguments, picks a
 * message by status and dates, and wires confirm and cancel buttons to StopOptionAction and
 * DismissStopAction. onAttach sets presenterFactory, which StopFactoryProvider supplies when
 * viewModel is first read, so that read must follow onAttach. onCreateView stores the binding that
 * onViewCreated fills. logResult records the user's choice for analytics.
 */
package feedback

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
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
import app.databinding.DetailInfoBinding
import app.listitem.TitledButton
import app.membership2.BaseMembershipViewModel
import app.screen.PaymentSettingsKey
import app.settings.account.DependencyFactory
import app.tracking.events.FormAction
import analytics.AnalyticsEvents
import com.lorvarix.comics.R
import app.push.Preconditions
import kotlin.jvm.internal.b0_2

class MembershipStopDialog: AppCompatDialogFragment() {
    /**
     * Set only in onAttach when the component resolves. StopFactoryProvider returns it as is, so
     * an earlier read of viewModel.value throws UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    var binding: DetailInfoBinding? = null
    private val holder = SettingsNavigation(24)
    private val lazyComponent = lazy(DependencyFactory(this, 15))
    @JvmField
    val viewModel: Lazy<BaseMembershipViewModel> = createViewModelLazy(
        BaseMembershipViewModel::class,
        ParentViewModelStoreLambda(this, 21) as () -> androidx.lifecycle.ViewModelStore,
        factoryProducer = StopFactoryProvider(this)
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (lazyComponent.value as MembershipComponent?)?.let{
            presenterFactory = (it as MembershipDaggerComponent).membershipFacade.get() as ViewModelProvider.Factory
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? =
            DataBindingUtil.inflate<DetailInfoBinding>(
                    inflater, R.layout.membership_settings_stop_dialog, container, false).apply {
                binding = this
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt and getLong without a default return 0 for a missing key, so the -1
        // fallbacks below apply only when arguments itself is null. membershipId and status become
        // empty in either case.
        context?.let {context->

            val membershipId = arguments?.getString(
                    "key_membership_id", ""
            ) ?: ""
            val streak = arguments?.getInt(
                    "key_streak"
            ) ?: -1
            val point = arguments?.getInt(
                "key_point"
            ) ?: -1
            val bonusCoin = arguments?.getInt(
                "key_bonus_coin"
            ) ?: -1
            val coin = arguments?.getInt(
                "key_coin"
            ) ?: -1
            val status = arguments?.getString(
                "key_status", ""
            ) ?: ""
            val endedAt = arguments?.getLong(
                "key_ended_at"
            ) ?: -1L
            val nextPaymentAt = arguments?.getLong(
                "key_next_payment_at"
            ) ?: -1L
            val position = arguments?.getInt(
                "key_position"
            ) ?: -1
            // Only membershipId, status and position are checked. Amounts and dates are used as
            // read, even when they are 0.
            if (membershipId.isEmpty() || status.isEmpty() || position == -1) dialog?.dismiss()

            binding?.apply {
                // One builder is reused: first for subtitle, then cleared and refilled for title.
                val desc = StringBuilder(context.getString(R.string.settings_membership_manage_stop_dialog_product_title))
                desc.append(": ").append(coin.toString() + context.getString(R.string.unit_coin_plural))
                // Only positive extras are appended. Example: coin 100, bonusCoin 20 and point 0
                // give the product title, ": 100" with the coin unit, then " + 20" with the bonus
                // coin unit, and no point part.
                if (bonusCoin > 0) desc.append(" + ").append(bonusCoin.toString() + context.getString(R.string.unit_bonus_coin_plural))
                if (point > 0) desc.append(" + ").append(point.toString() + context.getString(R.string.unit_point_plural))
                subtitle = desc.toString()
                // True only when some extra beyond coins exists: bonusCoin 20 makes it true, while
                // both extras at 0 make it false.
                isVisible = bonusCoin > 0 || point > 0
                desc.clear()
                // Each positive extra is multiplied by streak. With bonusCoin 20, point 5 and
                // streak 3, title becomes 60 bonus coins + 15 points. The " + " separator is added
                // only after earlier text, and with no extras title is empty.
                if (bonusCoin > 0)
                    desc.append((bonusCoin * streak).toString() + context.getString(R.string.unit_bonus_coin_plural))
                if (point > 0)
                    desc.append(if (desc.isNotEmpty()) " + " else "").append((streak * point).toString() + context.getString(R.string.unit_point_plural))
                title = desc.toString()

                // Order matters here. A "pause" status wins over an endedAt that falls today, and
                // only when neither holds is the next payment date formatted into the message.
                // Zero or -1 for endedAt is never today.
                description = when{
                    status == "pause" -> context.getString(R.string.settings_membership_manage_stop_dialog_info_5)
                    DateUtils.isToday(endedAt) -> context.getString(R.string.settings_membership_manage_stop_dialog_info_4)
                    else ->  String.format(context.getString(R.string.settings_membership_manage_stop_dialog_message_format), b0_2.formatDate(nextPaymentAt, "."))
                }

                // Throttled confirm clicks run StopOptionAction with position and membershipId.
                // Both click flows are launched in viewLifecycleOwner.lifecycleScope.
                b0_2.launchIn(
                    b0_2.onEach(StopOptionAction(this@MembershipStopDialog, position, membershipId, null), Preconditions.throttleClicks(b0_2.clicks(membershipSettingsStopConfirm))),
                    viewLifecycleOwner.lifecycleScope
                )

                b0_2.launchIn(
                    b0_2.onEach(DismissStopAction(this@MembershipStopDialog, null), Preconditions.throttleClicks(b0_2.clicks(membershipSettingsStopCancel))),
                    viewLifecycleOwner.lifecycleScope
                )
            }
        }
    }

    /**
     * Reports Submit when confirmed and Cancel otherwise. The button label is a fixed prefix with
     * one of two suffixes, picked by the same flag.
     */
    fun logResult(confirmed: Boolean){
        AnalyticsEvents.trackCommentEvent(PaymentSettingsKey.Default, if (confirmed) FormAction.Submit else FormAction.Cancel, TitledButton("해지신청_" + (if (confirmed) "해지" else "유지")))
    }
}
