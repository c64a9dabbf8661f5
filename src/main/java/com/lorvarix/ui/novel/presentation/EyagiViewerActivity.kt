/*
 * Hosts a WebView that renders a novel episode page and drives it from native controls. Loading
 * starts in onCreate from the intent's link, and the view model answers with EyagiAction values
 * that actionObserver passes to actionHandler. The handler loads episode URLs with request
 * headers, shows or hides the app bar and navigation group, and binds the previous and next
 * episode buttons. The page calls back through jsBridge, registered as "Native", and menu items
 * push font size, table of contents and character UI changes to the page through callScript. The
 * binding must be assigned in onCreate before requireBinding is read, and onDestroy detaches the
 * bridge.
 */
package com.lorvarix.ui.novel.presentation

import android.app.Activity
import android.graphics.Color
import android.net.Uri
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
import app.core.api.link.LinkParser
import app.core.api.link.LinkTarget
import app.core.api.net.server.AppServer
import app.core.tracking.screen.ScreenTracker
import app.core.tracking.screen.model.ScreenInfo
import app.core.ui.base.BaseActivity
import app.core.ui.novel.bridge.ViewerJsBridge
import app.core.ui.novel.di.ViewerInjector
import app.core.ui.novel.viewer.ControlsAnimationEndAction
import app.core.ui.novel.viewer.ControlsState
import app.core.ui.novel.viewer.EpisodeNavigationAction
import app.core.ui.novel.viewer.EyagiAction
import app.core.ui.novel.viewer.EyagiViewModel
import app.core.ui.novel.viewer.EyagiWebChromeClient
import app.core.ui.novel.viewer.EyagiWebViewClient
import app.core.ui.novel.viewer.FontSize
import app.core.ui.novel.viewer.ViewerTouchListener
import app.core.ui.widget.EpisodeButtonState
import app.core.ui.widget.guide.SwipeGuide
import app.core.user.viewmodel.UserViewModel
import app.core.util.AppLocale
import app.core.util.HttpHeaders
import app.core.util.Region
import app.core.util.SystemBarTinter
import app.core.view.databinding.ViewerBinding
import app.core.view.util.ext.isVisible
import app.core.view.util.ext.setVisible
import app.platform.base.inject.ComponentResolver
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.comics.R
import java.util.HashMap
import javax.inject.Inject
import unnamed.EpisodeClickListener

/**
 * Of the gesture callbacks, only single tap up and fling act: both hide the controls and return
 * false, so they never consume the event.
 */
class EyagiViewerActivity : BaseActivity(), GestureDetector.OnGestureListener {

    /**
     * These point at whichever binding button serves as previous or next after the
     * reading-direction swap in ShowEpisodes. EpisodeButtonClick clicks them, so until an episode
     * list arrives they are null and such clicks do nothing.
     */
    var prevEpisodeButton: AppCompatButton? = null
    var nextEpisodeButton: AppCompatButton? = null
    /**
     * Assigned once in onCreate and read through requireBinding, which throws while this is still
     * null.
     */
    var binding: ViewerBinding? = null
    @Inject
    lateinit var lorvarixLocale: AppLocale
    @Inject
    lateinit var lorvarixServer: AppServer
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var eyagiViewModel: EyagiViewModel
    val screenTracker = ScreenTracker(ScreenInfo("", ""))
    /**
     * Built by SystemBarTinterFactory on first use, which is the hideControls call inside
     * onCreate.
     */
    val systemBarTinter: SystemBarTinter by lazy(SystemBarTinterFactory)
    /**
     * Built on first access. That happens in onCreate through binding.setJsBridge, after the
     * binding field is set; any earlier access would throw from requireBinding.
     */
    val jsBridge: ViewerJsBridge by lazy {
        ViewerJsBridge(this, locale, requireBinding.viewer, analytics, actionHandler)
    }
    /**
     * Prefers the "locale" intent extra and falls back to the injected AppLocale, so it must not
     * be read before injector.inject has run.
     */
    val locale by lazy {
        intent.getStringExtra("locale") ?: lorvarixLocale.localeCode()
    }
    val injector: ViewerInjector by lazy {
        ComponentResolver.from(this).novelComponent().viewerInjector()
    }

    /**
     * Null emissions are ignored, so a cleared action value triggers nothing.
     */
    val actionObserver = Observer<EyagiAction?> { action ->
        action?.let(actionHandler)
    }

    /**
     * The single dispatcher for EyagiAction. The view model observer, the gesture callbacks and
     * the jsBridge constructor all use it, so actions from any of these sources go through the
     * same branches.
     */
    val actionHandler: (EyagiAction) -> Unit = { action ->
        when (action) {
            is EyagiAction.OpenEpisode -> {
                val episodeAlias = action.extra.episode.alias
                // The URL is built as base url, region path, novel type path, novel alias, episode
                // alias, then the wv=true query. For example, novel alias "a" and episode alias
                // "b" end in /a/b?wv=true.
                val url = Uri.parse(lorvarixServer.baseUrl())
                    .buildUpon()
                    .appendPath(Region.KOREA.path())
                    .appendPath(LinkParser.ContentType.NOVEL.path())
                    .appendPath(action.extra.novel.alias)
                    .appendPath(episodeAlias)
                    .appendQueryParameter("wv", "true")
                    .build()

                val viewer = requireBinding.viewer
                // The headers carry adult permission, app version, platform, locale and session
                // token. The fields map is copied into a java.util.HashMap for loadUrl.
                val headers = HttpHeaders()
                headers.fields["X-LZ-AllowAdult"] = userViewModel.isAdultAllowed().toString()
                headers.fields["X-LZ-Version"] = "3.1.24"
                headers.fields["X-LZ-Platform"] = "KG"
                headers.fields["X-LZ-Locale"] = locale
                headers.fields["Authorization"] = userViewModel.session().token
                viewer.loadUrl(url.toString(), HashMap(headers.fields))
            }
            is EyagiAction.ControlsAction -> {
                when (action.state) {
                    ControlsState.VISIBLE -> showControls(this@EyagiViewerActivity)
                    ControlsState.GONE -> hideControls()
                    // TOGGLE judges the current state by navigationGroup visibility.
                    // HideControlsRunnable only makes the group invisible once the hide animation
                    // ends, so a toggle during that animation still sees it visible and hides
                    // again.
                    ControlsState.TOGGLE -> {
                        if (requireBinding.navigationGroup.isVisible()) {
                            hideControls()
                        } else {
                            showControls(this@EyagiViewerActivity)
                        }
                    }
                }
            }
            is EyagiAction.LoadNovel -> {
                eyagiViewModel.loadNovel(action.novelViewerJsonString, action.episodeLocale)
            }
            is EyagiAction.ShowEpisodes -> {
                supportActionBar?.setTitle(action.title)

                if (action.showGuide) {
                    SwipeGuide.make(this@EyagiViewerActivity, R.id.container, SwipeGuide.Direction.LTR).show()
                }

                requireBinding.run {
                    pageProgress.setProgress(0)
                    // The lazy value is created at most once, on first access, and is shared by
                    // both click listeners below.
                    val episodeNavigation = lazy(EpisodeNavigationAction(this@EyagiViewerActivity, action))
                    // The locale's second direction swaps the previous and next buttons
                    prevEpisodeButton = if (lorvarixLocale.readingDirection().ordinal != 1) prevButton else nextButton
                    nextEpisodeButton = if (lorvarixLocale.readingDirection().ordinal != 1) nextButton else prevButton

                    // Both listeners get the same lazy navigation and action; they differ only in
                    // their first argument, 0 for the previous button and 1 for the next.
                    bindEpisodeButton(
                        prevEpisodeButton, action.prevEpisode, action.isExpiredNovel,
                        EpisodeClickListener(0, episodeNavigation, null, this@EyagiViewerActivity, action)
                    )
                    bindEpisodeButton(
                        nextEpisodeButton, action.nextEpisode, action.isExpiredNovel,
                        EpisodeClickListener(1, episodeNavigation, null, this@EyagiViewerActivity, action)
                    )
                }
            }
            is EyagiAction.PageChanged -> {
                eyagiViewModel.setPage(action.page, action.pageCount)
            }
            is EyagiAction.EpisodeButtonClick -> {
                // The first direction clicks the next button, the second one the previous button
                when (action.direction.ordinal) {
                    0 -> nextEpisodeButton?.performClick()
                    1 -> prevEpisodeButton?.performClick()
                }
            }
            is EyagiAction.NetworkChanged -> {
                eyagiViewModel.updateNetworkState(action.networkState)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first: the binding setup below reads lorvarixLocale, eyagiViewModel
        // and the lazy locale, which all depend on injected fields.
        injector.inject(this)

        // The binding field is set before setJsBridge, because jsBridge's lazy initializer reads
        // requireBinding.
        val binding = ViewerBinding.inflate(layoutInflater)
        this.binding = binding
        // With a lifecycle owner set, LiveData expressions in the layout update while the activity
        // is active.
        binding.setLifecycleOwner(this)
        binding.setLocale(lorvarixLocale)
        binding.setJsBridge(jsBridge)
        binding.setViewModel(eyagiViewModel)

        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))

        supportActionBar?.run {
            setTitle(intent.getStringExtra("com.lorvarix.intent.extra.TITLE"))
            setDisplayHomeAsUpEnabled(true)
        }

        // The activity starts with controls hidden. The slide offsets use view heights, which can
        // still be zero before layout, but the end action hides both views either way.
        hideControls()

        with(requireBinding.viewer) {
            setOnTouchListener(ViewerTouchListener(this@EyagiViewerActivity))

            // A textZoom of 100 keeps the page at its own scale, so text size changes come only
            // from the changeFontSize script.
            settings?.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                textZoom = 100
            }

            // The page reaches the bridge under the name "Native", and onDestroy removes that same
            // name.
            addJavascriptInterface(jsBridge, "Native")

            webChromeClient = EyagiWebChromeClient()
            webViewClient = EyagiWebViewClient(this@EyagiViewerActivity)
        }

        eyagiViewModel.action.observe(this, actionObserver)
        // Any error reported by the view model shows the error toast and closes the viewer.
        eyagiViewModel.observeError(this) {
            finishWithError()
        }

        val data = intent.data
        if (data != null) {
            // With REFRESH_ON_RETURN set, RESULT_OK is set before loading, so the caller sees it
            // even if the activity later finishes with an error.
            if (intent.getBooleanExtra("com.lorvarix.intent.extra.REFRESH_ON_RETURN", false)) {
                setResult(Activity.RESULT_OK)
            }

            // An episode link loads directly. Any other link is accepted only with exactly one
            // path segment and an id query: /x?id=12 fetches novel "12", while /a/b?id=12 or /x
            // without id ends with the error toast.
            when (val identity = LinkParser.parse(intent.data)) {
                is LinkTarget.Episode -> eyagiViewModel.loadEpisode(identity.contentAlias, identity.episodeAlias, locale)
                else -> {
                    if (data.pathSegments != null
                        && data.pathSegments.size == 1
                        && data.getQueryParameter("id") != null
                    ) {
                        val contentId = data.getQueryParameter("id")
                        // The query is read again here, so this check only guards the re-read
                        // value; the condition above already required it to be non-null.
                        if (contentId != null) {
                            eyagiViewModel.fetchNovel(contentId, locale)
                        } else {
                            finishWithError()
                        }
                    } else {
                        finishWithError()
                    }
                }
            }
        } else {
            finishWithError()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.eya_fragment_web_viewer, menu)

        // The menu may be null, so the observers use safe calls on findItem.
        eyagiViewModel.characterUiVisible.observe(this, ToggleCharacterUiObserver(menu))
        eyagiViewModel.characterUiEnabled.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                menu?.findItem(R.id.eya_menu_fragment_web_viewer_toggle_character_ui)?.setChecked(value)

                // The page gets the matching script on every change, including the current value
                // that LiveData delivers when the observer attaches.
                jsBridge.callScript(if (value) "characterUIOn" else "characterUIOff")
            }
        })

        return true
    }

    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        actionHandler(EyagiAction.ControlsAction(ControlsState.GONE))
        return false
    }

    override fun onFling(event: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        actionHandler(EyagiAction.ControlsAction(ControlsState.GONE))
        return false
    }

    /**
     * The view model is disposed, bridge tasks are cancelled, and then the interface is removed.
     * requireBinding still works here because the binding field is never cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        eyagiViewModel.dispose()

        jsBridge.tasks.cancelAll()

        requireBinding.viewer.removeJavascriptInterface("Native")
    }

    override fun onBackPressed() {
        // Back always reports RESULT_OK, and the toolbar home item routes here too.
        setResult(Activity.RESULT_OK)

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            R.id.eya_menu_fragment_web_viewer_show_table_of_contents -> {
                // The controls are hidden before the page is asked to show its table of contents,
                // so they do not cover it.
                jsBridge.actionHandler(EyagiAction.ControlsAction(ControlsState.GONE))

                jsBridge.callScript("viewTableOfContents")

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
                // This writes the opposite of the current check state. The characterUiEnabled
                // observer then updates the check mark and tells the page.
                eyagiViewModel.characterUiEnabled.k(!item.isChecked())

                true
            }
            android.R.id.home -> {
                onBackPressed()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // Menu check marks and visibility follow the view model through these observers, not
            // through direct updates in onOptionsItemSelected.
            eyagiViewModel.fontSize.observe(
                this@EyagiViewerActivity,
                FontSizeObserver(menu, this@EyagiViewerActivity)
            )
            eyagiViewModel.tableOfContentsVisible.observe(
                this@EyagiViewerActivity,
                TableOfContentsObserver(menu, this@EyagiViewerActivity)
            )
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDown(event: MotionEvent?) = false

    override fun onShowPress(event: MotionEvent?) {}

    override fun onLongPress(event: MotionEvent?) {}

    override fun onScroll(event: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) = false

    fun changeFontSize(fontSizeState: FontSize) {
        // The value is stored in the view model first, so FontSizeObserver moves the check mark,
        // and then the page receives the new size's value by script.
        eyagiViewModel.setFontSize(fontSizeState)
        jsBridge.callScript("changeFontSize", fontSizeState.value)
    }

    class ToggleCharacterUiObserver(
        private val menu: Menu?
    ) : Observer<Boolean> {

        override fun onChanged(value: Boolean) {
            menu?.findItem(R.id.eya_menu_fragment_web_viewer_toggle_character_ui)?.setVisible(value)
        }
    }

    class FontSizeObserver(
        private val menu: Menu,
        activity: EyagiViewerActivity
    ): Observer<FontSize> {

        /**
         * Each comparison checks exactly one of the three items, and the other two are unchecked.
         */
        override fun onChanged(value: FontSize) {
            menu.findItem(R.id.eya_menu_fragment_web_viewer_font_size_small).setChecked(value == FontSize.SMALL)
            menu.findItem(R.id.eya_menu_fragment_web_viewer_font_size_normal).setChecked(value == FontSize.NORMAL)
            menu.findItem(R.id.eya_menu_fragment_web_viewer_font_size_large).setChecked(value == FontSize.LARGE)
        }
    }

    class TableOfContentsObserver(
        private val menu: Menu,
        activity: EyagiViewerActivity
    ) : Observer<Boolean> {

        override fun onChanged(value: Boolean) {
            menu.findItem(R.id.eya_menu_fragment_web_viewer_show_table_of_contents).setVisible(value)
        }
    }

    /**
     * Hiding tints the system bars, slides the app bar up by its own height and the navigation
     * group down by its own, then makes both invisible when the animation ends.
     */
    fun hideControls() {
        val default = TypedValue().let {
            // resolveAttribute returns false when the theme lacks colorPrimaryDark; black is used
            // in that case.
            if (theme.resolveAttribute(R.attr.colorPrimaryDark, it, true)) it.data else Color.BLACK
        }

        // showControls passes the same two colours to tint in the opposite order.
        systemBarTinter.tint(window, default, Color.BLACK)

        requireBinding.run {
            appbar.animate()
                .translationY(-(appbar.getHeight()).toFloat())
                .start()

            navigationGroup.animate()
                .translationY((navigationGroup.getHeight()).toFloat())
                .withEndAction(HideControlsRunnable(this))
                .start()
        }
    }

    /**
     * Throws IllegalArgumentException if read before onCreate assigns the binding.
     */
    val requireBinding: ViewerBinding
        get() = binding ?: throw IllegalArgumentException("View binding is not initialized.")

    fun finishWithError() {
        Toast.makeText(this, R.string.process_error, Toast.LENGTH_SHORT).show()
        finish()
    }

    fun bindEpisodeButton(
        button: AppCompatButton?,
        episode: WebViewerNovelEpisode?,
        isExpiredNovel: Boolean,
        onClickListener: View.OnClickListener
    ) {
        // The decision runs as follows. A missing episode gives DISABLE and a purchased one gives
        // ENABLE. A free episode gives ENABLE unless it or the whole novel is expired, which gives
        // LOCK. An episode that is neither purchased nor free also gives LOCK.
        button?.run {
            val episodeButtonState =
                if (episode == null) {
                    EpisodeButtonState.DISABLE
                } else {
                    if (episode.isPurchased) {
                        EpisodeButtonState.ENABLE
                    } else {
                        if (episode.isFree) {
                            // Missing properties count as not expired.
                            val isExpired = episode.getProperties()?.isExpired() ?: false
                            if (isExpired || isExpiredNovel) {
                                EpisodeButtonState.LOCK
                            } else {
                                EpisodeButtonState.ENABLE
                            }
                        } else {
                            EpisodeButtonState.LOCK
                        }
                    }
                }

            when (episodeButtonState) {
                EpisodeButtonState.DISABLE -> {
                    setEnabled(false)
                }
                EpisodeButtonState.LOCK -> {
                    // A locked button stays clickable, so a tap shows the no-longer-in-service
                    // message instead of navigating.
                    setEnabled(true)
                    setOnClickListener {
                        this@EyagiViewerActivity.showMessage(R.string.msg_novel_no_longer_in_service)
                    }
                }
                EpisodeButtonState.ENABLE -> {
                    setEnabled(true)
                    setOnClickListener(onClickListener)
                }
            }
        }
    }

    /**
     * A function object handed to lazy as the initializer for systemBarTinter; each call builds a
     * new tinter.
     */
    object SystemBarTinterFactory : () -> SystemBarTinter {

        override fun invoke(): SystemBarTinter {
            return SystemBarTinter()
        }
    }

    /**
     * Runs as the end action of the hide animation, so the views become invisible only after
     * sliding out.
     */
    class HideControlsRunnable(private val binding: ViewerBinding) : Runnable {

        override fun run() {
            binding.appbar.setVisible(false)
            binding.navigationGroup.setVisible(false)
        }
    }

    companion object {

        @JvmStatic
        fun showControls(activity: EyagiViewerActivity) {
            val default = TypedValue().let {
                if (activity.theme.resolveAttribute(R.attr.colorPrimaryDark, it, true)) it.data else Color.BLACK
            }

            activity.systemBarTinter.tint(activity.getWindow(), Color.BLACK, default)

            activity.requireBinding.run {
                appbar.animate()
                    .translationY(0f)
                    .start()

                navigationGroup.animate()
                    .translationY(0f)
                    .withStartAction(ControlsAnimationEndAction(this))
                    .start()
            }
        }

        const val defaultIndex = 0
    }
}
