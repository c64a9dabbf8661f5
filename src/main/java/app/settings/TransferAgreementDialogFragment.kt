/*
 * Shows a transfer-agreement dialog whose layout is bound to a view model built from an injected
 * factory. Injection runs in onAttach, the binding is created in onCreateView and dropped in
 * onDestroyView, and onViewCreated sets up two tabs, link-enabled texts, button handlers and
 * LiveData observers tied to the view's lifecycle. The view model's agreementState and locale
 * drive the texts and the result through observers, while button taps go to helper handlers that
 * hand the choice to the view model.
 */
package app.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import app.agreement3.TransferAgreementViewModel2 as TransferAgreementViewModel
import app.auth.UserSessionRepository as AuthRepository
import app.binding2.LocalePreferences as LorvarixLocaleProvider
import app.comic4.ServerEnvironment
import app.transfer.TransferAgreementComponent
import app.databinding.ComicDetailFragmentBinding as TransferAgreementDialogFragmentBinding
import javax.inject.Inject
import kotlin.jvm.internal.b0_2
import app.push.a_2

/**
 * Called with every value agreementState emits while the view exists, so it can run more than
 * once. A dialog the fragment manager recreates gets the default, which does nothing.
 */
class TransferAgreementDialogFragment(
    val onResult: (Boolean) -> Unit = {}
) : DialogFragment() {

    // Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
    // a use outside that window does nothing.
    @JvmField
    var binding: TransferAgreementDialogFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locale: LorvarixLocaleProvider

    // Only asks the component for these dependencies; the values are not kept.
    @Inject
    fun useApi(serverApi: ServerEnvironment, authRepository: AuthRepository) {
    }

    // Null when the fragment has no context, in which case onAttach injects nothing.
    private val component: TransferAgreementComponent? by lazy {
        context?.let { TransferAgreementComponent.create(it) }
    }

    // Created lazily, and first read in onCreateView, so viewModelFactory must already be injected
    // by then.
    val viewModel: TransferAgreementViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the
        // fragment's later callbacks.
        component?.inject(this)
        super.onAttach(context)
    }

    // Removes the window title so only the inflated layout shows.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = TransferAgreementDialogFragmentBinding.inflate(inflater, container, false)
        binding = newBinding
        // Giving the binding the view model and the view's lifecycle owner lets layout expressions
        // follow LiveData only while this view exists.
        newBinding.setViewModel(viewModel)
        newBinding.lifecycleOwner = viewLifecycleOwner
        return newBinding.root
    }

    override fun onDestroyView() {
        // The listener is removed while binding is still set, because after the null assignment
        // the tab layout can no longer be reached.
        binding?.tabLayout?.removeOnTabSelectedListener(tabSelectedListener)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner) { _ ->
        }
        binding?.tabLayout?.apply {
            // Tab 0 always carries the Korea label. Tab 1 follows the locale: KOREA gives the
            // Korea label again, JAPAN the Japan label, any other locale the US label.
            addTab(newTab().setId(0).setText(R.string.transfer_agreement_tab_korea))
            addTab(newTab().setId(1).setText(
                when (locale.localeType) {
                    LorvarixLocaleType.KOREA -> R.string.transfer_agreement_tab_korea
                    LorvarixLocaleType.JAPAN -> R.string.transfer_agreement_tab_japan
                    else -> R.string.transfer_agreement_tab_us
                }
            ))
            // Attached after both tabs are added, so adding them does not reach
            // SettingsTabListener.
            addOnTabSelectedListener(tabSelectedListener)
            selectTab(getTabAt(0))
        }
        // The saved choice is reported, then the dialog closes.
        viewModel.agreementState.observe(viewLifecycleOwner, Observer(TransferAgreementBinder(this, 0)))
        binding?.titleText?.apply {
            // With LinkMovementMethod, links inside titleText respond to taps.
            linksClickable = true
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding?.divider1?.let {
            // Tapping divider1 dismisses the dialog. This handler and those below run in the
            // view's lifecycleScope, so they stop when the view is destroyed and are set up again
            // for each new view.
            b0_2.launchIn(
                b0_2.onEach({ _: Unit, _: kotlin.coroutines.Continuation<Unit> -> dismiss() }, a_2.throttleFirst(b0_2.clicks(it))),
                viewLifecycleOwner.lifecycleScope
            )
        }
        binding?.discountText?.apply {
            // Same link handling as titleText, for discountText.
            linksClickable = true
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Each locale fills the dialog's texts with its own strings.
        viewModel.locale.observe(viewLifecycleOwner, Observer(TransferAgreementBinder(this, 2)))
        // The error view's action button is handled by ErrorCallbackCoroutine, which receives this
        // fragment.
        binding?.errorMessage?.actionButton?.let {
            b0_2.launchIn(
                b0_2.onEach(ErrorCallbackCoroutine(this, null), a_2.throttleFirst(b0_2.clicks(it))),
                viewLifecycleOwner.lifecycleScope
            )
        }
        // Each button hands its choice to the view model, which saves it: readButton is the
        // disagree button, retryButton the agree button.
        binding?.readButton?.let {
            b0_2.launchIn(
                b0_2.onEach(PrefsDisableCoroutine(this, null), a_2.throttleFirst(b0_2.clicks(it))),
                viewLifecycleOwner.lifecycleScope
            )
        }
        binding?.retryButton?.let {
            b0_2.launchIn(
                b0_2.onEach(PrefsEnableCoroutine(this, null), a_2.throttleFirst(b0_2.clicks(it))),
                viewLifecycleOwner.lifecycleScope
            )
        }
    }

    // A single listener object, so the one added in onViewCreated is the same one removed in
    // onDestroyView. Each selection builds a new SettingsTabListener and forwards the tab to it.
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            SettingsTabListener(this@TransferAgreementDialogFragment).onTabSelected(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            //no-op
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            //no-op
        }
    }
}
