/*
 * Shows one novel episode in a WebView, with a top title bar and a bottom pair of buttons that
 * slide in and out over it. onCreate injects dependencies, inflates the binding and sets up the
 * WebView with a JavaScript bridge named "Native". It then asks the view model to load the episode
 * named by the two intent extras. Events from the view model's actions LiveData, from the bridge
 * and from the gesture callbacks all go through actionHandler, which shows or hides the bars,
 * loads the episode URL, forwards progress and network state, and binds the purchase buttons. The
 * binding is set only in onCreate, so requireBinding and the first read of webBridge must come
 * after it; onDestroy releases the view model, cancels the bridge tasks and removes the interface.
 */
package com.lorvarix.novel.ui.presentation

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.comics.R

import app.core.analytics.page.LifecycleTracker
import app.core.analytics.page.screen.DefaultImpl
import app.core.base.ui.BaseActivity
import app.core.data.remote.server.ContentServer
import app.core.data.user.UserViewModel
import app.core.main.common.support.header.TextStyleLoader
import app.core.main.common.support.intent.ExtraKey
import app.core.main.common.widget.view.snackbar.ViewerSnackbar
import app.core.main.databinding.EyagiViewerBinding
import app.core.main.ui.viewer.purchase.ButtonState
import app.core.novel.viewer.bridge.WebViewerBridge
import app.core.novel.viewer.di.ViewerHelper
import app.core.novel.viewer.di.ViewerHelperFactory
import app.core.novel.viewer.di.ViewerInjector
import app.core.novel.viewer.presentation.BarMode
import app.core.novel.viewer.presentation.ButtonClickListener
import app.core.novel.viewer.presentation.ClickTarget
import app.core.novel.viewer.presentation.EyagiViewerViewModel
import app.core.novel.viewer.presentation.FontSize
import app.core.novel.viewer.presentation.MenuCharacterObserver
import app.core.novel.viewer.presentation.MenuFontObserver
import app.core.novel.viewer.presentation.MenuPurchaseObserver
import app.core.novel.viewer.presentation.MenuTocObserver
import app.core.novel.viewer.presentation.PurchaseClickListener
import app.core.novel.viewer.presentation.PurchaseDialogProvider
import app.core.novel.viewer.presentation.SecondaryClickListener
import app.core.novel.viewer.presentation.ViewTouchListener
import app.core.novel.viewer.presentation.ViewerAction
import app.core.novel.viewer.presentation.ViewerChromeClient
import app.core.novel.viewer.presentation.ViewerHideListener
import app.core.novel.viewer.presentation.ViewerShowListener
import app.core.novel.viewer.presentation.ViewerWebClient
import app.core.platform.NovelLocale
import app.core.platform.ServiceRegion
import app.core.platform.StatusBarTinter
import app.extension.android.util.common.CommonUtils

import javax.inject.Inject

/**
 * 노벨 야기 뷰어 액티비티.
 */
class EyagiViewerActivity : BaseActivity(), GestureDetector.OnGestureListener {
    /**
     * 인텐트 값 Key
     *
     * @property value 인텐드 값
     */
    enum class IntentExtra(private val value: String) : ExtraKey {
        /**
         * Key for the novel alias; if the extra is missing, onCreate shows an error toast and
         * finishes.
         */
        NovelAlias("alias"),
        EpisodeAlias("episode");

        /**
         * Returns the raw key string that CommonUtils.stringExtra reads from the intent.
         */
        override fun getValue(): String = value
    }

    /**
     * Initializer for statusBarTinterLazy, so one StatusBarTinter is built on the first show or
     * hide of the bars and then reused.
     */
    private object TintHelperProvider : () -> StatusBarTinter {
        override fun invoke(): StatusBarTinter {
            return StatusBarTinter()
        }
    }

    // navigationGroup : 하단 버튼 영역
    // titleGroup : 상단 텍스트 영역

    private var binding: EyagiViewerBinding? = null

    /**
     * Set by the injector in onCreate; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locale: NovelLocale

    @Inject
    lateinit var server: ContentServer

    @Inject
    lateinit var userViewModel: UserViewModel

    private val pageTracker = LifecycleTracker(DefaultImpl("", ""))

    @Inject
    lateinit var viewModel: EyagiViewerViewModel

    /**
     * Both stay null until the first Purchase action assigns them, so a ClickButton action before
     * that does nothing because of the safe calls.
     */
    private var primaryButton: AppCompatButton? = null
    private var secondaryButton: AppCompatButton? = null

    /**
     * The injector may be null, in which case inject is skipped and the lateinit fields stay
     * unset.
     */
    private val helperLazy: Lazy<ViewerInjector?> = lazy {
        ViewerHelper(ViewerHelperFactory(), CommonUtils.userSession(this), this)
    }
    private val statusBarTinterLazy: Lazy<StatusBarTinter> = lazy(TintHelperProvider)
    /**
     * Captures requireBinding().viewer on first access, so webBridge must not be read before
     * onCreate assigns the binding.
     */
    private val webBridgeLazy: Lazy<WebViewerBridge> = lazy {
        WebViewerBridge(this, locale.language(), requireBinding().viewer, eventTracker, actionHandler)
    }

    val webBridge: WebViewerBridge
        get() = webBridgeLazy.value

    /**
     * Reads actionHandler only when an event arrives, so declaring it before actionHandler is fine
     * at runtime.
     */
    private val actionEvents: Observer<ViewerAction> = Observer { action ->
        actionHandler(action)
    }

    /**
     * Single dispatcher for every ViewerAction; it is also handed to the bridge, so page events
     * and native events take the same path.
     */
    private val actionHandler: (ViewerAction) -> Unit = { action ->
        when (action) {
            is ViewerAction.Bars -> {
                when (action.mode) {
                    BarMode.VISIBLE -> showBars()
                    BarMode.GONE -> hideBars()
                    // TOGGLE picks by the bottom group's visibility: if navigationGroup is visible
                    // the bars hide, otherwise they show.
                    BarMode.TOGGLE -> if (CommonUtils.isVisible(requireBinding().navigationGroup)) {
                        hideBars()
                    } else {
                        showBars()
                    }
                }
            }
            is ViewerAction.ClickButton -> when (action.target) {
                // TOP goes to secondaryButton and BOTTOM to primaryButton; which physical button
                // that is depends on the region chosen in the Purchase branch.
                ClickTarget.TOP -> secondaryButton?.performClick()
                ClickTarget.BOTTOM -> primaryButton?.performClick()
            }
            is ViewerAction.Network -> {
                viewModel.updateNetworkState(action.state)
            }
            is ViewerAction.LoadEpisode -> {
                // The region is always KOREA and the path always "/ko/", whatever the locale; with
                // novel alias "n1" and episode alias "e2" the URL ends in
                // "/ko/novel/n1/e2?wv=true".
                val url = "${server.baseUrl(ServiceRegion.KOREA)}/ko/novel/${action.episodeData.getNovel().alias}/${action.episodeData.getEpisode().getAlias()}?wv=true"
                // Folds the header properties into a LinkedHashMap, which keeps their order; if a
                // key repeats, the later value wins.
                val headers = TextStyleLoader
                        .instance
                        .createHeaders(locale, userViewModel.authToken(), userViewModel.userId(), userViewModel.isAdult())
                        .fold(linkedMapOf<String, String>(), { map, prop ->
                            map[prop.key] = prop.value
                            map
                        })
                requireBinding().viewer.loadUrl(url, headers)
            }
            is ViewerAction.NovelLoaded -> {
                viewModel.loadNovel(action.novelViewerJsonString, action.episodeLocale)
            }
            is ViewerAction.Purchase -> {
                supportActionBar?.u(action.title)

                // The snackbar appears only when the action asks for a dialog; the button binding
                // below runs in both cases.
                if (action.showDialog) {
                    ViewerSnackbar.make(this@EyagiViewerActivity, R.id.container, ViewerSnackbar.Direction.LTR).show()
                }

                val binding = requireBinding()
                // Resets the reading progress bar to zero for the new purchase state.
                binding.progressBar.progress = 0

                // The same Lazy goes to both click listeners, so whichever listener reads it first
                // builds the value and the other reuses it.
                val helper = lazy(PurchaseDialogProvider(this@EyagiViewerActivity, action))

                // In JAPAN the right button is primary and the left is secondary; elsewhere it is
                // the reverse. The two whens must stay mirrored so both fields never point at the
                // same view.
                primaryButton = when (locale.region()) {
                    ServiceRegion.JAPAN -> binding.rightButton
                    else -> binding.leftButton
                }
                secondaryButton = when (locale.region()) {
                    ServiceRegion.JAPAN -> binding.leftButton
                    else -> binding.rightButton
                }

                // The primary button gets the primary episode and PurchaseClickListener; the
                // secondary one gets the secondary episode and SecondaryClickListener.
                bindPurchaseButton(primaryButton, action.primaryEpisode, action.expired, PurchaseClickListener(this@EyagiViewerActivity, action, helper))
                bindPurchaseButton(secondaryButton, action.secondaryEpisode, action.expired, SecondaryClickListener(this@EyagiViewerActivity, action, helper))
            }
            is ViewerAction.Progress -> {
                viewModel.updateProgress(action.current, action.total)
            }
        }

        Unit
    }

    /**
     * Throws IllegalArgumentException with this message if called before onCreate assigns the
     * binding.
     */
    fun requireBinding(): EyagiViewerBinding = requireNotNull(binding) { "View binding is not initialized." }

    /**
     * The result is set before super so the caller gets RESULT_OK when the activity finishes.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before inflation, because the binding setup below reads the injected locale and
        // viewModel.
        helperLazy.value?.inject(this)

        val binding = EyagiViewerBinding.inflate(layoutInflater).apply {
            // Assigned first inside apply so that webBridgeLazy's requireBinding call succeeds
            // when setWebBridge reads webBridge two lines later.
            this@EyagiViewerActivity.binding = this

            // Lets the data binding observe LiveData from the view model on this activity's
            // lifecycle.
            lifecycleOwner = this@EyagiViewerActivity
            setLocale(this@EyagiViewerActivity.locale)
            setWebBridge(this@EyagiViewerActivity.webBridge)
            setViewModel(this@EyagiViewerActivity.viewModel)
        }

        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.n(true)

        // Starts with both bars hidden and the status bar tinted as in hideBars.
        hideBars()

        binding.viewer.apply {
            setOnTouchListener(ViewTouchListener(this@EyagiViewerActivity))
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Fixes text zoom at 100 percent; font size is then changed only through the
                // page's changeFontSize script.
                textZoom = 100
            }
            // The name "Native" must match the one removed in onDestroy.
            addJavascriptInterface(webBridge, "Native")
            webChromeClient = ViewerChromeClient()
            webViewClient = ViewerWebClient(this@EyagiViewerActivity)
        }

        with(viewModel) {
            actions.observe(this@EyagiViewerActivity, actionEvents)

            // Any error reported by the view model shows a toast and closes the viewer.
            observeError(this@EyagiViewerActivity, onError = {
                Toast.makeText(this@EyagiViewerActivity, R.string.process_error, Toast.LENGTH_SHORT).show()
                finish()
            })

            // A missing extra throws IllegalArgumentException, which the catch below handles like
            // any other failure from load: a toast, then finish.
            try {
                load(
                        novelAlias = CommonUtils.stringExtra(this@EyagiViewerActivity.intent, IntentExtra.NovelAlias) ?: throw IllegalArgumentException("NovelAlias parameter is null"),
                        episodeAlias = CommonUtils.stringExtra(this@EyagiViewerActivity.intent, IntentExtra.EpisodeAlias) ?: throw IllegalArgumentException("EpisodeAlias parameter is null"),
                        language = this@EyagiViewerActivity.locale.language()
                )
            } catch (exception: Throwable) {
                Toast.makeText(this@EyagiViewerActivity, R.string.process_error, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.eya_fragment_web_viewer, menu)

        with(viewModel) {
            // These observers are registered each time the menu is created and update its font and
            // character items from view-model state.
            fontSize.observe(this@EyagiViewerActivity, MenuFontObserver(menu))
            characterUiVisible.observe(this@EyagiViewerActivity, MenuCharacterObserver(menu, this@EyagiViewerActivity))
        }

        return true
    }

    override fun onDestroy() {
        // Tears down before super: releases the view model, cancels pending bridge tasks, then
        // detaches the interface added in onCreate.
        viewModel.release()
        webBridge.tasks.cancelAll()
        requireBinding().viewer.removeJavascriptInterface("Native")

        super.onDestroy()
    }

    override fun onDown(event: MotionEvent?): Boolean = false

    /**
     * A fling hides the bars; returning false leaves the event unconsumed.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        actionHandler(ViewerAction.Bars(BarMode.GONE))
        return false
    }

    override fun onLongPress(event: MotionEvent?) = Unit

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button acts like back, so it also returns RESULT_OK.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.eya_menu_fragment_web_viewer_show_table_of_contents -> {
                webBridge.apply {
                    // Hides the bars before asking the page to show its table of contents.
                    actionHandler(ViewerAction.Bars(BarMode.GONE))
                    callScript("viewTableOfContents")
                }
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_small -> {
                changeFontSize(FontSize.SMALL)
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_normal -> {
                changeFontSize(FontSize.NORMAL)
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_large -> {
                changeFontSize(FontSize.LARGE)
                true
            }
            R.id.eya_menu_fragment_web_viewer_toggle_character_ui -> {
                // Flips the current checked state: a checked item sets visibility to false.
                viewModel.setCharacterUiVisible(!item.isChecked)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Observers are registered only when a menu exists; both branches return the superclass
        // result.
        return menu?.let {
            with(viewModel) {
                purchaseMenuState.observe(this@EyagiViewerActivity, MenuPurchaseObserver(it))
                tableOfContentsState.observe(this@EyagiViewerActivity, MenuTocObserver(it))
            }

            super.onPrepareOptionsMenu(menu)
        } ?: run {
            super.onPrepareOptionsMenu(menu)
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = false

    override fun onShowPress(event: MotionEvent?) = Unit

    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        // A single tap always hides the bars rather than toggling them.
        actionHandler(ViewerAction.Bars(BarMode.GONE))
        return false
    }

    /**
     * State rules: null episode gives DISABLE; a purchased episode gives ENABLE; a free episode
     * gives ENABLE unless it or the novel is expired, which gives LOCK; any other episode gives
     * LOCK.
     */
    private fun bindPurchaseButton(button: AppCompatButton?, episode: WebViewerNovelEpisode?, isExpiredNovel: Boolean, onClickListener: View.OnClickListener) {
        button?.let {
            val state = when {
                episode == null -> ButtonState.DISABLE
                episode.isPurchased -> ButtonState.ENABLE
                episode.isFree -> {
                    // Null properties count as not expired; for example, a free episode with
                    // properties.isExpired true gives LOCK even if isExpiredNovel is false.
                    when (episode.properties?.isExpired == true || isExpiredNovel) {
                        true -> ButtonState.LOCK
                        else -> ButtonState.ENABLE
                    }
                }
                else -> ButtonState.LOCK
            }

            when (state) {
                ButtonState.ENABLE -> {
                    button.isEnabled = true
                    // ENABLE ignores the passed listener and uses ButtonClickListener instead.
                    button.setOnClickListener(ButtonClickListener(this@EyagiViewerActivity))
                }

                ButtonState.DISABLE -> {
                    button.isEnabled = false
                }

                ButtonState.LOCK -> {
                    // LOCK keeps the button tappable but sends taps to the purchase listener
                    // passed in by the caller.
                    button.isEnabled = true
                    button.setOnClickListener(onClickListener)
                }
            }
        }
    }

    private fun changeFontSize(state: FontSize) {
        // Saves the choice in the view model, then applies it to the page with the size's value.
        viewModel.saveFontSize(state)
        webBridge.callScript("changeFontSize", state.value)
    }

    private fun showBars() {
        val typedValue = TypedValue()
        // Uses the theme's colorPrimaryDark if it resolves, otherwise black; hideBars resolves the
        // same colour but passes the two colours to tint in the opposite order.
        val statusBarColor = if (theme.resolveAttribute(com.appboy.ui.R.attr.colorPrimaryDark, typedValue, true)) {
            typedValue.data
        } else {
            Color.BLACK
        }
        statusBarTinterLazy.value.tint(window, Color.BLACK, statusBarColor)

        with(requireBinding()) {
            titleGroup.animate().translationY(0f).start()
            // ViewerShowListener runs when the slide-in starts, while hideBars runs
            // ViewerHideListener when its slide-out ends.
            navigationGroup.animate().translationY(0f).withStartAction(ViewerShowListener(this)).start()
        }
    }

    private fun hideBars() {
        val typedValue = TypedValue()
        val statusBarColor = if (theme.resolveAttribute(com.appboy.ui.R.attr.colorPrimaryDark, typedValue, true)) {
            typedValue.data
        } else {
            Color.BLACK
        }
        statusBarTinterLazy.value.tint(window, statusBarColor, Color.BLACK)

        with(requireBinding()) {
            // Each group moves by its own height off its edge, for example a 56 px title bar goes
            // to -56 and a 48 px bottom group goes to +48.
            titleGroup.animate().translationY(-titleGroup.height.toFloat()).start()
            navigationGroup.animate().translationY(navigationGroup.height.toFloat()).withEndAction(ViewerHideListener(this)).start()
        }
    }
}
