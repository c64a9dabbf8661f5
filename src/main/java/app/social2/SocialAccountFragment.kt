/*
 * Hosts a settings screen that connects and disconnects social sign-in providers. Dependencies are
 * injected in onAttach. Then onCreateView inflates the binding and hands it the injected locale
 * preferences and the sign-in view model. onViewCreated wires the view models' LiveData to
 * observers and six divider views to coroutines, all scoped to the view lifecycle. Provider
 * results come back through onActivityResult, which offers each one to the provider clients in a
 * fixed order.
 */
package app.social2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.account.viewmodel.RefreshableViewModel
import app.binding2.LocalePreferences
import app.component.AppComponent2
import app.coroutines.LineLoginStarter
import app.databinding.PaymentSectionBinding
import app.dayfilter.ParentViewModelStoreLambda
import app.factory2.ObjectFactory
import app.flow.ResultHolder
import app.push.Preconditions
import app.search.result2.ViewModelStoreProvider
import app.settings.account.DependencyFactory
import app.settings.account.ObserverAdapter
import app.social3.SocialSignInViewModel
import app.user.di3.UserDataComponent
import search.artists.lambdas.OwnerProvider
import com.applovin.exoplayer2.b.d0_2
import com.facebook.CallbackManager
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlin.jvm.internal.b0_2
import login.SubscriptionsHolder

class SocialAccountFragment : Fragment() {
    /**
     * Set in onAttach and read in onCreateView, so onAttach must have found a component first or
     * that read throws UninitializedPropertyAccessException.
     */
    lateinit var locale: LocalePreferences
    /**
     * Both factories are taken from the injector's providers in onAttach; each cast throws if its
     * provider yields another type.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var fallbackViewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which happens in onAttach; a null result skips every injected
     * assignment.
     */
    private val component by lazy(DependencyFactory(this, 1))

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reaches it through safe
     * calls, so a missing binding skips the click wiring.
     */
    var binding: PaymentSectionBinding? = null

    /**
     * The store producer builds a new ParentViewModelStoreLambda on each call and casts its
     * result, so the view model lives in whatever store that lambda returns.
     */
    val accountViewModel: RefreshableViewModel by createViewModelLazy(
        RefreshableViewModel::class,
        { ParentViewModelStoreLambda(this, 10)() as ViewModelStore }, factoryProducer = ParentFactoryProvider(this)
    )
    val socialViewModel: SocialSignInViewModel by run {
        // Store and extras both come from the same lazily resolved owner
        val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
            // LazyThreadSafetyMode.NONE skips locking; the owner is computed once, on the first
            // call by either the store producer or the extras producer.
            OwnerProvider(ParentViewModelStoreLambda(this, 11), 11)() as ViewModelStoreOwner
        }
        createViewModelLazy(
            SocialSignInViewModel::class,
            ViewModelStoreProvider(ownerLazy, 12), OwnerExtrasProvider(ownerLazy), PresenterFactoryProvider(this)
        )
    }

    /**
     * Each provider client is created on first access; onActivityResult reaches them in order
     * until one consumes the result.
     */
    val callbackManager: CallbackManager by lazy(CallbackManagerProvider)
    val googleHolder: ResultHolder by lazy(ObjectFactory.GOOGLE_HOLDER)
    val twitterAuthClient: TwitterAuthClient by lazy(ObjectFactory.TWITTER_CLIENT)

    val lineHolder: LineLoginStarter by lazy(ObjectFactory.LINE_HOLDER)
    /**
     * Built inline rather than from an ObjectFactory entry, and cast; the cast throws if
     * defaultModel returns another type.
     */
    val yahooHolder: SubscriptionsHolder by lazy { ModelFactory.defaultModel() as SubscriptionsHolder }

    override fun onAttach(context: Context) {
        // The component is cast to UserDataComponent, and the locale source is checked with
        // Preconditions.checkNotNull before it is assigned.
        component?.let {
            val injector = it as UserDataComponent
            val injectedLocale = (injector.component as AppComponent2).imageLoader
            Preconditions.checkNotNull(injectedLocale)
            locale = injectedLocale
            viewModelFactory = injector.userManager.get() as ViewModelProvider.Factory
            fallbackViewModelFactory = injector.userSocialUseCase.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses an inflater from the fragment's context and does not attach to the container,
        // because the returned root is added by the fragment machinery.
        val binding: PaymentSectionBinding = PaymentSectionBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        this.binding = binding
        binding.setViewModel(locale)
        binding.setItem(socialViewModel)
        // With a lifecycle owner set, LiveData used in binding expressions updates the views while
        // the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is released here and rebuilt on the
        // next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observer registrations and click collectors alternate. Each is tied to
        // viewLifecycleOwner, so it stops with the view and is registered again on the next
        // onViewCreated. ToggleObserver instances differ only by the integer passed with them.
        socialViewModel.socialSignInResult.observe(viewLifecycleOwner, ObserverAdapter(SocialIconBinder(this)))
        socialViewModel.facebookResult.observe(viewLifecycleOwner, ObserverAdapter(DisconnectErrorHandler(this)))
        socialViewModel.googleResult.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 0)))

        // Each divider's click flow is passed through onEach to its suspend handler and launched
        // in the view's lifecycleScope, so collection is cancelled when the view is destroyed.
        // Here divider runs InitSdkSuspend.
        binding?.let { it ->
            val clicks = d0_2.throttledClicks(it.divider, "settingsAccountSocialContainerDisconnectAction", it.divider, 300L)
            b0_2.launchIn(b0_2.onEach(InitSdkSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        socialViewModel.naverResult.observe(viewLifecycleOwner, ObserverAdapter(ConnectErrorHandler(this)))
        socialViewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 1)))
        // contentDivider is the only view whose clicks go through Preconditions.throttleFirst with
        // no tag string, using the same 300L argument as the others.
        binding?.contentDivider?.let { view ->
            val clicks = Preconditions.throttleFirst(b0_2.clicks(view), 300L)
            b0_2.launchIn(b0_2.onEach(FacebookLoginSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        socialViewModel.kakaoResult.observe(viewLifecycleOwner, ObserverAdapter(ConnectRetryHandler(this)))
        socialViewModel.error.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 2)))

        binding?.let { it ->
            val clicks = d0_2.throttledClicks(it.footerDivider, "settingsAccountSocialContainerGoogleAction", it.footerDivider, 300L)
            b0_2.launchIn(b0_2.onEach(GoogleLoginSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        socialViewModel.lineResult.observe(viewLifecycleOwner, ObserverAdapter(EmailLinkFailureHandler(this)))
        socialViewModel.progress.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 6)))

        binding?.let { it ->
            val clicks = d0_2.throttledClicks(it.detailDivider, "settingsAccountSocialContainerTwitterAction", it.detailDivider, 300L)
            b0_2.launchIn(b0_2.onEach(TwitterLoginSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        socialViewModel.appleResult.observe(viewLifecycleOwner, ObserverAdapter(ConnectFailureHandler(this)))
        socialViewModel.signUpSuccess.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 3)))

        binding?.let { it ->
            val clicks = d0_2.throttledClicks(it.actionDivider, "settingsAccountSocialContainerKakaoAction", it.actionDivider, 300L)
            b0_2.launchIn(b0_2.onEach(SignOutSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        socialViewModel.yahooResult.observe(viewLifecycleOwner, ObserverAdapter(EmailLinkRetryHandler(this)))
        socialViewModel.navigation.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 5)))

        binding?.let { it ->
            val clicks = d0_2.throttledClicks(it.summaryDivider, "settingsAccountSocialContainerNaverAction", it.summaryDivider, 300L)
            b0_2.launchIn(b0_2.onEach(LineLoginSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        // The only observer on accountViewModel; every other observer watches socialViewModel.
        accountViewModel.syncError.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 7)))
        socialViewModel.twitterResult.observe(viewLifecycleOwner, ObserverAdapter(EmailLinkErrorHandler(this)))
        socialViewModel.toast.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 4)))

        binding?.let { it ->
            val clicks = d0_2.throttledClicks(it.badgeDivider, "settingsAccountSocialContainerLineAction", it.badgeDivider, 300L)
            b0_2.launchIn(b0_2.onEach(NaverLoginSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }
        socialViewModel.signUpError.observe(viewLifecycleOwner, ObserverAdapter(EmailLinkNotifyHandler(this)))
        socialViewModel.socialAccount.observe(viewLifecycleOwner, ObserverAdapter(ToggleObserver(this, 8)))

        binding?.let { it ->
            val clicks = d0_2.throttledClicks(it.extraDivider, "settingsAccountSocialContainerYahooAction", it.extraDivider, 300L)
            b0_2.launchIn(b0_2.onEach(YahooLoginSuspend(this, null), clicks), viewLifecycleOwner.lifecycleScope)
        }

        // Called after every observer and click collector above has been registered.
        socialViewModel.resetSocialState()
    }

    /**
     * Handlers are tried in order, and the first that returns true consumes the result. For
     * example, a result that googleHolder claims never reaches lineHolder, yahooHolder or
     * twitterAuthClient.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (callbackManager.onActivityResult(requestCode, resultCode, data))
            return
        if (googleHolder.onActivityResult(requestCode, data))
            return
        if (lineHolder.onActivityResult(requestCode, data))
            return
        if (yahooHolder.onActivityResult(requestCode, resultCode, data))
            return
        // Reached only when no earlier handler returned true; its return value is ignored.
        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
    }
}
