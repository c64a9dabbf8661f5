/*
 * Shows a poll dialog with a radio group of reasons and a confirm button, for the membership named
 * by key_membership_id. onAttach sets presenterFactory for PollFactoryProvider, and viewModel
 * resolves through it on first read. onViewCreated lets the window resize for the soft keyboard
 * and dismisses the dialog when the id is absent. It also hands reason changes to
 * RadioCheckedListener with kind 0 and sends throttled confirm clicks to SurveySubmitAction.
 */
package feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.SettingsNavigation
import app.core.di.MembershipComponent
import app.core.di.MembershipDaggerComponent
import app.dayfilter.ParentViewModelStoreLambda
import app.databinding.PollDialogBinding
import app.membership2.BaseMembershipViewModel
import app.settings.account.DependencyFactory
import app.push.Preconditions
import kotlin.jvm.internal.b0_2

class MembershipStopPollDialog: AppCompatDialogFragment(){
    /**
     * Must be set in onAttach before viewModel is first read, since PollFactoryProvider returns it
     * directly.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    private val holder: SettingsNavigation = SettingsNavigation(24)
    @JvmField
    var binding: PollDialogBinding?=null
    private val lazyComponent = lazy(DependencyFactory(this, 13))
    @JvmField
    val viewModel: Lazy<BaseMembershipViewModel> = createViewModelLazy(BaseMembershipViewModel::class, ParentViewModelStoreLambda(this, 19) as () -> androidx.lifecycle.ViewModelStore, factoryProducer = PollFactoryProvider(this))
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (lazyComponent.value as MembershipComponent?)?.let{
            presenterFactory = (it as MembershipDaggerComponent).membershipFacade.get() as ViewModelProvider.Factory
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = PollDialogBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null) {
            // Resize the dialog when the soft keyboard shows
            dialog?.window?.let { window ->
                val layoutParams = window.attributes.apply {
                    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                }
                // Assigning the attributes back is what makes the window apply the changed
                // softInputMode; editing the returned object alone does not.
                window.attributes = layoutParams

            }

            val membershipId = arguments?.getString(
                "key_membership_id"
            ) ?: ""
            // getString without a default gives null for a missing key, which the elvis turns into
            // the empty id that triggers dismissal.
            if (membershipId.isEmpty()) dialog?.dismiss()

            binding?.apply {
                // Kind 0 makes RadioCheckedListener cast its target to this dialog.
                reasonGroup.setOnCheckedChangeListener(
                    RadioCheckedListener(this@MembershipStopPollDialog, 0))
                // Submit the poll on throttled confirm clicks
                b0_2.launchIn(
                    b0_2.onEach(SurveySubmitAction(this@MembershipStopPollDialog, membershipId, null), Preconditions.throttleClicks(b0_2.clicks(membershipStopPollConfirm))),
                    viewLifecycleOwner.lifecycleScope
                )
            }
        }

    }
}
