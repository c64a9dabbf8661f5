/*
 * Hosts the notification settings screen. It injects its dependencies from a lazily built
 * component, creates its view model through a lazy delegate, and wires LiveData observers and
 * click flows to the view's bindings. Order matters: onAttach must fill presenterFactory before
 * the first getViewModel call in onCreateView, since the factory is only read when the view model
 * is first created. All observers and click collectors are tied to the view lifecycle owner, so
 * they stop when the view is destroyed. Binding is cleared in onDestroyView, so helper callbacks
 * that check for null skip stale views.
 */
package app.notification2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import appbar.getSupportActionBar
import appbar.setToolbar
import checks.ComponentChecks
import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.comics.R
import app.binding2.LocalePreferences
import app.agreement4.UserAgreementComponent as NotificationSettingsComponent
import app.agreement4.UserAgreementComponent
import app.databinding.NotificationSettingsBinding
import app.component.AppComponent2
import kotlin.jvm.internal.b0_2
import app.collections3.NavigationTracker as NavigationIntents
import app.agreement.NotificationSettingsViewModel

class NotificationSettingsFragment : Fragment() {

    @JvmField val pendingActions: NavigationIntents = NavigationIntents(0)

    /**
     * Read only in onAttach; when it is null, none of the lateinit fields below get set.
     */
    val component by lazy(DependencyProvider(this, 0))

    /**
     * Set in onAttach; PresenterFactoryProvider reads it when the view model is first created, so
     * it must be set before then.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks check it before touching
     * views.
     */
    var binding: NotificationSettingsBinding? = null
    lateinit var locale: LocalePreferences
    lateinit var preferences: SharedPreferences

    val viewModelDelegate: Lazy<NotificationSettingsViewModel>

    /**
     * The view model is created on first access of viewModelDelegate, with the fragment as store
     * owner, its default creation extras and the injected factory.
     */
    init {
        val factoryProducer = PresenterFactoryProvider(this)
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelDelegate = createViewModelLazy(
            NotificationSettingsViewModel::class,
            { ownerLazy.value.viewModelStore },
            DefaultCreationExtrasProvider(ownerLazy),
            factoryProducer,
        )
    }

    fun getViewModel(): NotificationSettingsViewModel {
        return this.viewModelDelegate.value
    }

    @Override
    override fun onAttach(context: Context) {
        // Inject dependencies before the fragment is attached
        val holder = this.component as NotificationSettingsComponent?
        if (holder != null) {
            val userComponent = holder as UserAgreementComponent
            // The registry's result is cast directly; a value that is not a
            // ViewModelProvider.Factory makes the cast throw here.
            this.presenterFactory = userComponent.agreementRegistry.get() as ViewModelProvider.Factory
            val appComponent = userComponent.appComponent as AppComponent2
            val localePrefs = appComponent.getLocalePreferences()
            ComponentChecks.checkProvided(localePrefs)
            this.locale = localePrefs
            val sharedPreferences = appComponent.getSharedPreferences()
            ComponentChecks.checkProvided(sharedPreferences)
            this.preferences = sharedPreferences
        }
        super.onAttach(context)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with an inflater taken from the fragment's context rather than the
        // one passed in.
        val layoutInflater = LayoutInflater.from(getContext())
        val binding = NotificationSettingsBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        binding.setViewModel(getViewModel())
        // With the view lifecycle owner set, LiveData bound in the layout updates only while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner())
        return binding.getRoot()
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view be released and makes pending callbacks skip their
        // view updates.
        this.binding = null
    }

    @Override
    override fun onResume() {
        super.onResume()
        val ctx = getContext()
        if (ctx != null) {
            // Reading the system setting on every resume picks up changes the user made outside
            // the app, such as in the system settings screen.
            getViewModel().updatePushPermission(NotificationManagerCompat.from(ctx).areNotificationsEnabled())
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        if (binding != null) {
            val toolbar = binding.toolbar.defaultToolbar
            this.setToolbar(toolbar)
            val actionBar = this.getSupportActionBar()
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(R.string.settings_notification_information_title)
            }
        }

        // error: shows a network error dialog
        getViewModel().getError().observe(
            getViewLifecycleOwner(),
            NetworkErrorDialogHandler(this)::invoke,
        )

        // system notification settings click handler
        val systemBinding = this.binding
        // Each block reads binding again and is skipped if it is null.
        if (systemBinding != null) {
            val systemButton = systemBinding.systemAction
            // Each click source here is built with the button, a tag string and 300L. The
            // resulting flow runs the given job per click and is launched in the view's lifecycle
            // scope, so it is cancelled when the view is destroyed.
            val systemClicks = d0_2.throttledClicks(systemButton, "settingsNotificationContainerSystemAction", systemButton, 300L)
            val systemFlow = b0_2.onEach(OpenNotificationSettingsJob(this, null), systemClicks)
            b0_2.launchIn(systemFlow, getViewLifecycleOwner().lifecycleScope)
        }

        // userAgreements: LiveData<UserAgreements?>
        getViewModel().getUserAgreements().observe(
            getViewLifecycleOwner(),
            AgreementStateObserver(this, 0)::invoke,
        )

        // timer/subscription/marketingEmail click handlers
        val signupBinding = this.binding
        if (signupBinding != null) {
            val timerButton = signupBinding.timerAction
            val timerClicks = d0_2.throttledClicks(timerButton, "settingsNotificationContainerAgreementsTimerAction", timerButton, 300L)
            // Timer clicks go to CallPrimaryJob, subscription clicks to CallSecondaryJob, and
            // marketing email clicks to CallTertiaryJob.
            val timerFlow = b0_2.onEach(CallPrimaryJob(this, null), timerClicks)
            b0_2.launchIn(timerFlow, getViewLifecycleOwner().lifecycleScope)

            val subscriptionButton = signupBinding.subscriptionAction
            val subscriptionClicks = d0_2.throttledClicks(
                subscriptionButton,
                "settingsNotificationCont\u2026eementsSubscriptionAction",
                subscriptionButton,
                300L,
            )
            val subscriptionFlow = b0_2.onEach(CallSecondaryJob(this, null), subscriptionClicks)
            b0_2.launchIn(subscriptionFlow, getViewLifecycleOwner().lifecycleScope)

            val marketingButton = signupBinding.marketingEmailAction
            val marketingClicks = d0_2.throttledClicks(
                marketingButton,
                "settingsNotificationCont\u2026mentsMarketingEmailAction",
                marketingButton,
                300L,
            )
            val marketingFlow = b0_2.onEach(CallTertiaryJob(this, null), marketingClicks)
            b0_2.launchIn(marketingFlow, getViewLifecycleOwner().lifecycleScope)
        }

        // notificationAgreement: LiveData<Pair<NotificationState?, NotificationAgreement>>
        getViewModel().getNotificationAgreement().observe(
            getViewLifecycleOwner(),
            AgreementStateObserver(this, 1)::invoke,
        )

        // daytime/night click handlers
        val daytimeBinding = this.binding
        if (daytimeBinding != null) {
            val daytimeButton = daytimeBinding.daytimeAction
            val daytimeClicks = d0_2.throttledClicks(
                daytimeButton,
                "settingsNotificationCont\u2026otificationsDaytimeAction",
                daytimeButton,
                300L,
            )
            // Daytime clicks go to MarketingAgreementJob and night clicks to NightAgreementJob.
            val daytimeFlow = b0_2.onEach(MarketingAgreementJob(this, null), daytimeClicks)
            b0_2.launchIn(daytimeFlow, getViewLifecycleOwner().lifecycleScope)

            val nightButton = daytimeBinding.nightAction
            val nightClicks = d0_2.throttledClicks(
                nightButton,
                "settingsNotificationCont\u2026rNotificationsNightAction",
                nightButton,
                300L,
            )
            val nightFlow = b0_2.onEach(NightAgreementJob(this, null), nightClicks)
            b0_2.launchIn(nightFlow, getViewLifecycleOwner().lifecycleScope)
        }

        // The view model gets a callback that finishes the host activity when invoked; it is set
        // again on every view creation.
        getViewModel().setOnFinish(DependencyProvider(this, 1))
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
