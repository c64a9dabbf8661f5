/*
 * Hosts a WebView page for adult authentication. It injects its dependencies on attach and builds
 * a SyncViewModel lazily. It binds the view model's LiveData streams to dialog and title handlers,
 * and it sets up the WebView with navigation, error and bridge callbacks. Control passes through
 * small callable classes that each hold this fragment, pick their behaviour by a kind number, and
 * call back into binding, getViewModel, requestAuthentication or buildHeaders. The injected fields
 * must be set in onAttach before the view model or the headers are first read, and binding is only
 * non-null between onCreateView and onDestroyView.
 */
package adult.authentication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.artist3.ViewModelStoreLazy
import app.artist3.ViewModelStoreProvider
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.databinding.WebViewBinding
import app.flow.ExploreFilterHelper
import app.support.ComicsModule as AdultAuthenticationComponent
import app.userdata.SyncViewModel
import app.userdata.ViewModelStoreOwnerProvider
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.comics.R
import app.common.c0_2
import fragment.setToolbar
import fragment.supportActionBarOf
import java.util.LinkedHashMap
import javax.inject.Inject
import app.billing3.FunctionObserver
import webview.setChromeClient
import webview.setWebViewClient
import webviewupdate.WebViewUpdate

class AdultAuthenticationFragment : Fragment() {
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locale: LocalePreferences

    @Inject
    lateinit var userViewModel: UserSessionRepository

    var binding: WebViewBinding? = null

    /**
     * Kind 1 builds the injection component from the context's app component. It yields null when
     * there is no context or no app component, and then onAttach injects nothing.
     */
    private val dependencies = lazy(FacebookLoginFallbackCoroutine(this, 1))
    private val viewModel: Lazy<SyncViewModel>

    init {
        val viewModelStoreOwner = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelStoreOwnerProvider(ViewModelStoreProvider(this, 3), 6) as () -> androidx.lifecycle.ViewModelStoreOwner
        )
        // Nothing is created here yet. The factory producer reads the lateinit presenterFactory,
        // so the first viewModel.value must come after onAttach has injected it, or that read
        // throws.
        viewModel = createViewModelLazy(
            SyncViewModel::class,
            ViewModelStoreLazy(viewModelStoreOwner, 3),
            ViewModelExtrasProvider(viewModelStoreOwner),
            PresenterFactoryProvider(this)
        )
    }

    override fun onAttach(context: Context) {
        (dependencies.value as AdultAuthenticationComponent?)?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebViewBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed view. Every other use goes
        // through binding?., so callbacks that arrive after this point do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.run {
            setToolbar(this)
            supportActionBarOf()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.adult_authentication_title)
            }
        }

        // Each stream is observed with the view lifecycle, so its observer is removed when the
        // view is destroyed. The streams map as follows: state goes to the network error dialog,
        // syncResult to the no-account dialog, details to the title toggle, pendingSync to the
        // retry dialog, and syncing to the completed or failed dialog.
        viewModel.value.state.observe(viewLifecycleOwner, FunctionObserver(19, NetworkErrorHandler(this)))
        viewModel.value.syncResult.observe(viewLifecycleOwner, FunctionObserver(19, NoAccountExistsHandler(this)))
        viewModel.value.details.observe(viewLifecycleOwner, FunctionObserver<Any?>(19) { AuthenticationCallbacks(this, 0)(it) })
        viewModel.value.pendingSync.observe(viewLifecycleOwner, FunctionObserver(19, AuthenticationFailedHandler(this)))
        viewModel.value.syncing.observe(viewLifecycleOwner, FunctionObserver<Any?>(19) { AuthenticationCallbacks(this, 1)(it) })

        binding?.run {
            webView?.run {
                viewModel.value.progress.observe(
                    viewLifecycleOwner,
                    FunctionObserver(19, WebViewUpdate(3, this, this@AdultAuthenticationFragment))
                )

                settings.run {
                    setSupportZoom(true)
                    // Pages load without cache and with JavaScript on; zoom is allowed, but the
                    // on-screen zoom controls are hidden.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    javaScriptEnabled = true
                    setSupportMultipleWindows(true)
                    displayZoomControls = false
                }

                setChromeClient(null)
                // Navigation kind 0 reacts to result: URLs. Error kind 0 shows the title when a
                // page starts, navigation kind 1 hides it when a page finishes, and error kind 1
                // hides it on an error.
                setWebViewClient(
                    false,
                    WebViewNavigationHandler(this@AdultAuthenticationFragment, 0),
                    WebViewErrorHandler(this@AdultAuthenticationFragment, 0),
                    WebViewNavigationHandler(this@AdultAuthenticationFragment, 1),
                    WebViewErrorHandler(this@AdultAuthenticationFragment, 1)
                )

                // The callbacks given here do three jobs. One opens a URL through a deep-link
                // intent, two finish the activity (FacebookLoginFallbackCoroutine kind 0 and
                // AuthenticationCallbacks kind 3), and one returns a single header value by name
                // from buildHeaders.
                kotlin.jvm.internal.k_2.addWebBridge(
                    this,
                    viewLifecycleOwner.lifecycleScope,
                    AuthenticationCallbacks(this@AdultAuthenticationFragment, 2),
                    FacebookLoginFallbackCoroutine(this@AdultAuthenticationFragment, 0),
                    AuthenticationCallbacks(this@AdultAuthenticationFragment, 3),
                    AuthenticationCallbacks(this@AdultAuthenticationFragment, 4)
                )
            }
        }

        // The first sync starts only after all observers and WebView callbacks are in place.
        requestAuthentication()
    }

    fun requestAuthentication() {
        val context = context
        // Syncs only when context is present and c0_2.isNetworkConnected(context) is true. Otherwise the failure
        // path gets a callback that calls this method again.
        if (context != null && c0_2.isNetworkConnected(context))
            viewModel.value.sync()
        else
            viewModel.value.onSyncFailed(FacebookLoginFallbackCoroutine(this, 2))
    }

    /**
     * Gives the handler classes access to the view model; the first call creates it.
     */
    fun getViewModel(): SyncViewModel = viewModel.value

    companion object {
        const val requestCode = 0

        @JvmStatic
        fun buildHeaders(fragment: AdultAuthenticationFragment): LinkedHashMap<String, String> =
            ExploreFilterHelper.createAuthInterceptors(
                fragment.locale, fragment.userViewModel.getAuthToken(),
                when {
                    // The grade is ALL only when the account allows adult content; otherwise it is
                    // KID.
                    fragment.userViewModel.accountStore.isAdultContentAllowed() -> ContentGrade.ALL
                    else -> ContentGrade.KID
                },
                fragment.userViewModel.isSessionActive()
            ).associateTo(LinkedHashMap()) { header ->
                header.name to header.value
            }
    }
}
