/*
 * Shows a non-cancelable two-button dialog that asks for push agreement. onCreate gets
 * preferences, locale and the view model from a lazily built DependencyHolder. onViewCreated binds
 * the view model and both click listeners when pushAgreement is set, or closes the dialog at once
 * otherwise. It then observes agreementLiveData and errors through DialogResultLambda, which
 * writes the registration flag, shows a follow-up dialog or a toast, and calls dismissAction. The
 * two send methods only log analytics for the button choices.
 */
package app.pushsettings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.tracking.events.ConfirmAction
import analytics.AnalyticsEvents
import com.lorvarix.api.common.model.PushAgreement
import app.databinding.DialogButtonsBinding
import injection.DependencyHolder
import app.listitem.ButtonLabelModel
import app.binding2.LocalePreferences
import app.settings.account.ObserverAdapter
import app.screen.NotificationPermissionKey
import app.collections3.NavigationTracker

class PushAgreementDialogFragment : AppCompatDialogFragment() {

    /**
     * These three are filled in onCreate; if the holder is null they stay uninitialized, and later
     * reads throw.
     */
    lateinit var preferences: SharedPreferences

    lateinit var lorvarixLocale: LocalePreferences

    lateinit var pushAgreementViewModel: PushAgreementViewModel

    /**
     * Must be set before onViewCreated, because null closes the dialog without binding the
     * buttons.
     */
    @JvmField
    var pushAgreement: PushAgreement? = null

    /**
     * Called on error, when there is no agreement, and from the follow-up dialog's callback.
     */
    var dismissAction: (() -> Unit)? = null

    /**
     * Assigned in onCreateView and used only through safe calls.
     */
    private var binding: DialogButtonsBinding? = null

    private val tracker = NavigationTracker(27)

    /**
     * First read in onCreate; DialogSetupLambda index 0 yields a DependencyHolder or null.
     */
    private val contextDependencies = lazy(DialogSetupLambda(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (contextDependencies.value as DependencyHolder?)?.let { holder ->
            val dependencies = holder.component
            // checkNotNull throws IllegalStateException if the component returns null.
            preferences = checkNotNull(dependencies.getSharedPreferences())
            lorvarixLocale = checkNotNull(dependencies.getLocalePreferences())
            pushAgreementViewModel = holder.viewModelProvider.get() as PushAgreementViewModel
        }

        setStyle(STYLE_NO_TITLE, defaultFlag)
        // Back presses and outside touches cannot close it, so only the code paths here can
        // dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogButtonsBinding.inflate(inflater)
            .apply { binding = this }
            .root
    }

    override fun onDestroyView() {
        // Throws if onCreate never set the view model, because it is lateinit.
        pushAgreementViewModel.clearDisposables()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Even when the dialog closes here, the observers below are still registered.
        if (pushAgreement != null) {
            binding?.let {
                it.setPresenter(pushAgreementViewModel)
                // Index 0 is the positive button and index 1 the negative one.
                it.setPositiveClickListener(PushAgreementClickListener(this, 0))
                it.setNegativeClickListener(PushAgreementClickListener(this, 1))
                // Lets data binding observe LiveData exposed by the view model.
                it.lifecycleOwner = this
            }
        } else {
            dismissAction?.invoke()
            dialog?.dismiss()
        }

        pushAgreementViewModel.run {
            // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed.
            agreementLiveData.observe(
                viewLifecycleOwner,
                ObserverAdapter(DialogResultLambda(this@PushAgreementDialogFragment, 0))
            )

            observeError(
                this@PushAgreementDialogFragment,
                DialogResultLambda(this@PushAgreementDialogFragment, 1)
            )
        }
    }

    /**
     * Only logs the analytics event; the label string differs between agree and decline.
     */
    fun sendDaytimeAgreement(agreed: Boolean) {
        AnalyticsEvents.trackBannerEvent(
            NotificationPermissionKey.DayOn,
            if (agreed) {
                ConfirmAction.Submit
            } else {
                ConfirmAction.Cancel
            },
            ButtonLabelModel(
                if (agreed) {
                    "허용"
                } else {
                    "허용안함"
                }
            )
        )
    }

    fun sendNightAgreement(agreed: Boolean) {
        AnalyticsEvents.trackBannerEvent(
            NotificationPermissionKey.NightOn,
            if (agreed) {
                ConfirmAction.Submit
            } else {
                ConfirmAction.Cancel
            },
            ButtonLabelModel(
                if (agreed) {
                    "동의"
                } else {
                    "동의안함"
                }
            )
        )
    }

    companion object {
        /**
         * A theme of 0 makes setStyle use the style's default theme.
         */
        const val defaultFlag = 0
    }
}
