/*
 * Shows one comic's episode list. It takes the comic alias from saved state or the launching URI
 * and asks ContentBundleViewModel for the content bundle. The returned header and comic are drawn
 * into the data-binding layout, the toolbar and a RecyclerView backed by ComicEpisodeAdapter.
 * Adapter clicks go through the lambda fields into the injected view models, whose LiveData
 * results and errors come back through the subscribe methods. Purchase outcomes open either the
 * episode viewer or a payment screen for a result, and onActivityResult then reloads the bundle or
 * informs the purchase dialog. Every reassignment of comicEpisodeListSynchronizer is pushed into
 * the adapter.
 */
package com.lorvarix.ui.episodelist

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.analytics.event.SpendCurrencyEvent
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.PreferredType
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.Purchase
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.comics.R
import com.lorvarix.comics.databinding.ActivityComicEpisodeBinding
import com.lorvarix.common.time.RemainingTimeFormatter
import com.lorvarix.core.error.LorvarixContentError
import com.lorvarix.core.error.LorvarixPurchaseError
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.core.logging.LLog
import com.lorvarix.core.util.ActivityResultHandler
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.util.ParsedUri
import com.lorvarix.core.util.ShareIntentFactory
import com.lorvarix.core.util.UriParser
import com.lorvarix.error.ContentErrorDetail
import com.lorvarix.error.ContentErrors
import com.lorvarix.sherlock.referrer.SpendingScreenReferrer
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.tracker.Tracker
import com.lorvarix.tracker.value.action.ActionViewerReferrer
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.DeeplinkView
import com.lorvarix.ui.episodelist.adapter.ComicEpisodeAdapter
import com.lorvarix.ui.episodelist.model.ComicEpisodeListSynchronizer
import com.lorvarix.ui.episodelist.model.ComicEpisodeMainHeader
import com.lorvarix.ui.episodelist.viewmodel.ComicContentSuggestionViewModel
import com.lorvarix.ui.episodelist.viewmodel.ContentBundleViewModel
import com.lorvarix.ui.episodelist.viewmodel.ContentSubscriptionViewModel
import com.lorvarix.ui.episodelist.viewmodel.WaitForFreeViewModel
import com.lorvarix.ui.purchase.dialog.EpisodePurchaseDialog
import com.lorvarix.ui.purchase.viewmodel.EpisodePurchaseViewModel
import com.lorvarix.util.LorvarixLocale
import com.lorvarix.util.ViewUtils
import com.lorvarix.util.glide.loadThumbnail
import com.lorvarix.util.isScrolledToBottom
import com.lorvarix.util.setDrawable

import java.io.IOException
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Also acts as the Glide listener for the header thumbnail, so both load outcomes flow into
 * comicEpisodeListSynchronizer.
 */
class ComicEpisodeListActivity : BaseActivity(), DeeplinkView, RequestListener<Drawable> {

    /**
     * The view models below are filled by appComponent.inject in onCreate, so nothing may touch
     * them before that call; onDestroy disposes each one.
     */
    @Inject
    lateinit var contentBundleViewModel: ContentBundleViewModel

    @Inject
    lateinit var comicSuggestionViewModel: ComicContentSuggestionViewModel

    @Inject
    lateinit var contentSubscriptionViewModel: ContentSubscriptionViewModel

    @Inject
    lateinit var episodePurchaseViewModel: EpisodePurchaseViewModel

    @Inject
    lateinit var waitForFreeViewModel: WaitForFreeViewModel

    @Inject
    lateinit var lorvarixLocale: LorvarixLocale

    /**
     * Only used to build comicEpisodeAdapter, which is why that lazy adapter must not be created
     * before injection.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun getScreen(): Screen = Screen.ComicContent

    /**
     * Assigned in onCreate; the loading observer checks isInitialized before writing to it.
     */
    private lateinit var activityComicEpisodeBinding: ActivityComicEpisodeBinding
    /**
     * Exists only after the purchase view model first requests a dialog, and each request replaces
     * it; every use is guarded by isInitialized.
     */
    private lateinit var episodePurchaseDialog: EpisodePurchaseDialog
    /**
     * Changed only by firstOrResumeClickAction and sent as the "referrer" extra in
     * onPurchasedEpisode, so a later plain episode click reuses whatever value was last set.
     */
    private var actionViewerReferrer = ActionViewerReferrer.EPISODES
    /**
     * A lazy without locking; it is first read in onCreate while the RecyclerView is being set up.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) { LinearLayoutManager(this) }

    private val recommendOrAuthorOtherContentClickAction: (String, String) -> Unit = { comicAlias, locale ->
        val uri = Uri.Builder().scheme("lorvarix").authority("comic").appendPath(comicAlias).build()
        startActivity(Intent(Intent.ACTION_VIEW, uri).putExtra("locale", locale))
    }

    /**
     * Stores the referrer before the purchase request, so onPurchasedEpisode can send it to the
     * viewer once the purchase succeeds.
     */
    private val firstOrResumeClickAction: (Comic, Episode, ActionViewerReferrer, HashSet<String>) -> Unit =
            { comic, episode, referrer, aliases ->
                actionViewerReferrer = referrer
                episodePurchaseViewModel.requestEpisode(comic, episode, aliases)
            }

    /**
     * Also used by the wait-for-free banner in updateMainHeader, with an empty alias set.
     */
    private val episodeClickAction: (Comic, Episode, HashSet<String>) -> Unit = { comic, episode, aliases ->
        episodePurchaseViewModel.requestEpisode(comic, episode, aliases)
    }

    /**
     * Forwards a bulk purchase, with its reward scopes, to the same purchase view model as single
     * episodes.
     */
    private val bulkPurchaseClickAction: (Comic, List<Episode>, List<BulkPurchaseRewardScope>, HashSet<String>) -> Unit =
            { comic, episodes, rewardScopes, aliases ->
                episodePurchaseViewModel.requestBulkPurchase(comic, episodes, rewardScopes, aliases)
            }

    /**
     * Passes the adapter's success and failure callbacks through unchanged, so the adapter row can
     * react to the outcome.
     */
    private val subscribeClickAction: (Boolean, String, String, (() -> Unit)?, (() -> Unit)?) -> Unit =
            { subscribed, alias, locale, onSuccess, onFailure ->
                contentSubscriptionViewModel.setSubscription(subscribed, alias, locale, onSuccess, onFailure)
            }

    /**
     * Same pass-through pattern as subscription, but targeting the suggestion view model.
     */
    private val likeDisLikeClickAction: (PreferredType, String, String, (() -> Unit)?, (() -> Unit)?) -> Unit =
            { preferredType, alias, locale, onSuccess, onFailure ->
                comicSuggestionViewModel.setPreference(preferredType, alias, locale, onSuccess, onFailure)
            }

    /**
     * Folding or unfolding the information section changes item layout, so the whole list is
     * rebound.
     */
    private val informationFoldAction: () -> Unit = {
        comicEpisodeAdapter.notifyDataSetChanged()
    }

    /**
     * Created on first access, which happens in onCreate after injection, because it needs the
     * injected sharedPreferences.
     */
    private val comicEpisodeAdapter: ComicEpisodeAdapter by lazy {
        ComicEpisodeAdapter(
                this,
                sharedPreferences,
                episodeClickAction,
                firstOrResumeClickAction,
                bulkPurchaseClickAction,
                subscribeClickAction,
                likeDisLikeClickAction,
                recommendOrAuthorOtherContentClickAction,
                informationFoldAction)
    }

    // (visible, enabled) of the share menu item
    private var isComicExpiredOrReady: Pair<Boolean, Boolean> by Delegates.observable(false to false) { _, _, _ ->
        invalidateOptionsMenu()
    }

    /**
     * Holds (title, alias) for sharing; both stay empty until the comic observer fires, and share
     * does nothing while either is empty.
     */
    private var isComicTitleAndAlias: Pair<String, String> by Delegates.observable("" to "") { _, _, _ -> }

    /**
     * Every assignment, including the copies made by the comic observer and the thumbnail
     * callbacks, replaces the adapter's synchronizer; the initial value is not pushed, because
     * observable only fires on assignment.
     */
    private var comicEpisodeListSynchronizer: ComicEpisodeListSynchronizer
            by Delegates.observable(ComicEpisodeListSynchronizer()) { _, _, newValue ->
                comicEpisodeAdapter.synchronizer = newValue
            }

    private val lifecycleOwner: LifecycleOwner by lazy { this }

    /**
     * Only RESULT_OK results are routed by request code; any other result goes straight to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (Activity.RESULT_OK == resultCode) {

            // Codes 256, 272 and 258 all refetch the bundle for the adapter's current comic; 258
            // is the code this screen uses when it opens the episode viewer.
            @Suppress("CascadeIf")
            if (requestCode == 256 || requestCode == 272) {

                reloadComicEpisode(comicEpisodeAdapter.comicId, comicEpisodeAdapter.locale)
            } else if (requestCode == 1536) {

                // 1536 is the code used when opening the payment screen for insufficient coins;
                // the dialog is notified only if one was created.
                if (::episodePurchaseDialog.isInitialized) {
                    episodePurchaseDialog.onPurchaseResult()
                }
            } else if (requestCode == 258) {

                reloadComicEpisode(comicEpisodeAdapter.comicId, comicEpisodeAdapter.locale)
            } else if (requestCode == 259) {

                // For 259 the result may name a first episode; if the adapter resolves it to a
                // non-empty URI, that episode is opened, and every missing piece falls back to a
                // plain reload.
                val firstEpisodeId = data?.getStringExtra("first_episode_id")

                if (firstEpisodeId != null) {
                    val firstEpisodeUri = comicEpisodeAdapter.getEpisodeUri(firstEpisodeId, comicEpisodeAdapter.comicId)

                    if (firstEpisodeUri != null) {

                        // Uri.EMPTY is treated the same as no URI.
                        val completedFirstEpisodeUri = if (firstEpisodeUri != Uri.EMPTY) firstEpisodeUri else null

                        if (completedFirstEpisodeUri != null) {

                            // Opened as a free purchase with refresh-on-return and code 258, so
                            // coming back from it reloads the list.
                            val bundle = Bundle()
                            bundle.putBoolean("is_free_purchase", true)
                            bundle.putBoolean("com.lorvarix.intent.extra.REFRESH_ON_RETURN", true)
                            bundle.putString("locale", comicEpisodeAdapter.locale)
                            LorvarixIntent.startActivityForResult(this, firstEpisodeUri, 258, bundle)

                        } else {

                            reloadComicEpisode(comicEpisodeAdapter.comicId, comicEpisodeAdapter.locale)
                        }

                    } else {

                        reloadComicEpisode(comicEpisodeAdapter.comicId, comicEpisodeAdapter.locale)
                    }
                } else {

                    reloadComicEpisode(comicEpisodeAdapter.comicId, comicEpisodeAdapter.locale)
                }

            } else {

                // Results with unlisted request codes are also handed to ActivityResultHandler
                // after the superclass sees them.
                super.onActivityResult(requestCode, resultCode, data)
                ActivityResultHandler.handle(requestCode, resultCode, data)
            }
        } else {

            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {

        this.onBackPressedBy(activity = this) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The binding must be set before any findViewById call below and before the loading
        // observer writes to it.
        activityComicEpisodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_comic_episode)

        // Injection has to precede the adapter's creation at the RecyclerView setup and all
        // subscribe calls, or the lateinit fields would throw.
        appComponent.inject(this)

        val title = intent.getStringExtra("com.lorvarix.intent.extra.TITLE") ?: getString(2131821147)

        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            this.title = title
        }

        // Change animations are turned off, so the frequent notify calls from the observers rebind
        // rows in place instead of cross-fading them.
        findViewById<RecyclerView>(R.id.rv_activity_comic_episode)?.let {
            it.adapter = comicEpisodeAdapter
            it.layoutManager = linearLayoutManager
            (it.itemAnimator as? SimpleItemAnimator).let {
                it?.supportsChangeAnimations = false
            }
            it.addItemDecoration(ViewUtils.createDecoration(this))
        }

        val tvWffTimer = findViewById<AppCompatTextView>(R.id.tv_activity_comic_episode_wff)
        tvWffTimer?.let {
            // Puts a drawable on the right side of the wait-for-free timer text.
            it.setDrawable(this, right = 2131231145)
        }

        // Observers are registered before the fetch below is issued.
        subscribeComicEpisodeViewModel(contentBundleViewModel)
        subscribeSuggestViewModel(comicSuggestionViewModel)
        subscribeContentSubscriptionViewModel(contentSubscriptionViewModel)
        subscribeEpisodePurchaseViewModel(episodePurchaseViewModel)
        subscribeWaitForFreeViewModel(waitForFreeViewModel)

        // Saved state wins over the intent. Otherwise the intent URI is parsed, and only a
        // ParsedUri.Comic yields an alias; any other kind, a failed parse or a missing URI gives
        // "".
        val alias = savedInstanceState?.getString("alias") ?: intent.data?.let { data ->
            UriParser.parse(data)?.let {
                when (it) {
                    is ParsedUri.Comic -> it.alias
                    else -> ""
                } ?: ""
            } ?: ""
        } ?: ""
        // Falls back to the app's current locale code when the launcher gave none.
        val locale = intent.getStringExtra("locale") ?: lorvarixLocale.localeCode

        // Without an alias there is nothing to load, so the screen closes at once.
        if (alias.isNotEmpty()) {
            contentBundleViewModel.fetchContentBundle(alias, locale, ContentType.COMIC)
        } else {
            finish()
        }

        if (::activityComicEpisodeBinding.isInitialized) {
            activityComicEpisodeBinding.ivActivityComicEpisodeBack.setOnClickListener { onBackPressed() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the menu that holds the share item; its visibility is decided in
        // onPrepareOptionsMenu.
        menuInflater.inflate(2131558402, menu)

        return true
    }

    override fun onDestroy() {
        // Each view model is disposed before the superclass teardown runs.
        contentBundleViewModel.dispose()
        waitForFreeViewModel.dispose()
        comicSuggestionViewModel.dispose()
        contentSubscriptionViewModel.dispose()
        episodePurchaseViewModel.dispose()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        // The click is consumed even when title or alias is still empty and nothing is shared.
        R.id.action_share -> {
            val comicTitle = isComicTitleAndAlias.first
            val comicAlias = isComicTitleAndAlias.second
            if (comicTitle.isNotEmpty() && comicAlias.isNotEmpty()) shareComicContent(comicTitle, comicAlias)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Both flags start false, so share stays hidden until updateMainHeader assigns the pair,
        // which also calls invalidateOptionsMenu.
        menu.findItem(R.id.action_share)?.run {
            isVisible = isComicExpiredOrReady.first
            isEnabled = isComicExpiredOrReady.second
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returning true tells Glide this failure is handled, so the target's own failure handling is
     * skipped; the thumbnail is still marked as loaded.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        comicEpisodeListSynchronizer = comicEpisodeListSynchronizer.copy(isThumbnailLoaded = true)
        return true
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide put the drawable into the image view as usual.
        comicEpisodeListSynchronizer = comicEpisodeListSynchronizer.copy(isThumbnailLoaded = true)
        return false
    }

    /**
     * Callers pass the adapter's comicId as the alias; an empty alias or locale skips the fetch
     * silently.
     */
    private fun reloadComicEpisode(alias: String, locale: String) {
        if (alias.isNotEmpty() && locale.isNotEmpty()) {
            contentBundleViewModel.fetchContentBundle(alias, locale, ContentType.COMIC)
        }
    }

    /**
     * The share event is tracked before the chooser intent is built from the service base URL, the
     * "comic" type, the alias and the locale.
     */
    private fun shareComicContent(comicTitle: String, comicAlias: String) {
        Tracker.trackShare(this, comicTitle)

        val baseUrl = localService.baseUrl
        val intent = ShareIntentFactory.create(baseUrl, comicTitle, "comic", comicAlias, lorvarixLocale.locale,
                getString(2131820906, comicTitle))
        startActivity(intent)
    }

    /**
     * When the scroll view sits at the bottom, the app bar collapses without animation and the
     * message shows inline. When it does not, a toast is shown. If the scroll view is absent, the
     * result is null and nothing is shown.
     */
    private fun showErrorMessage(message: String) {

        val nestedScrollView = findViewById<NestedScrollView>(R.id.nsv_activity_comic_episode)
        val scrolledToBottom = nestedScrollView?.isScrolledToBottom()

        if (scrolledToBottom == true) {
            val appBarLayout = findViewById<AppBarLayout>(R.id.abl_activity_comic_episode)
            appBarLayout?.setExpanded(false, false)

            val tvError = findViewById<AppCompatTextView>(R.id.tv_activity_comic_episode_error)
            tvError?.text = message
        } else if (scrolledToBottom == false) {
            showToast(message)
        }
    }

    /**
     * Routes purchase errors that belong to a known comic and episode; only the detail codes
     * listed below get special handling.
     */
    private fun showErrorWithComicData(throwable: Throwable, comic: Comic, episode: BaseEpisode<out DisplayInfo>) {
        when (throwable) {
            is LorvarixPurchaseError -> {
                when (throwable.detail) {
                    // Details 7 and 8 open the payment screen with the requested coin sum taken
                    // from amout; other purchase details show nothing.
                    7, 8 -> {

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.Builder().run {
                                scheme("lorvarix")
                                authority("payment")
                                appendQueryParameter("requested_insufficient_coin_sum", throwable.amout.toString())
                                build()
                            }
                        }
                        // Code 1536 makes onActivityResult call onPurchaseResult on the dialog
                        // when payment returns OK.
                        startActivityForResult(intent, 1536)
                        Tracker.trackInsufficientCoin(this, episode.id, getScreen().value)
                    }
                }
            }
            is LorvarixContentError -> {
                LLog.i("BaseActivity", "Purchase is not required, cause=%d", throwable.detail)
                // Detail 11 shows a toast, marks the episode as auto-purchased and opens it. 12
                // opens it silently, 15 reloads the list and 16 starts a wait-for-free request.
                // Any other detail falls back to showError.
                when (throwable.detail) {
                    11 -> {

                        showToast(2131821170)
                        comicEpisodeAdapter.notifyAutoPurchaseEpisodes(hashSetOf(episode.id))
                        onPurchasedEpisode(episode, comic.alias)
                    }
                    12 -> {
                        onPurchasedEpisode(episode, comic.alias)
                    }
                    15 -> {
                        reloadComicEpisode(comicEpisodeAdapter.comicId, comicEpisodeAdapter.locale)
                    }
                    16 -> {
                        waitForFreeViewModel.requestWaitForFree(comic, episode)
                    }
                    else -> showError(throwable)
                }
            }
            else -> showError(throwable)
        }
    }

    private fun logPurchasedEpisode(episode: BaseEpisode<out DisplayInfo>, comic: Comic, purchase: Purchase) {

        // The artist falls back to "" when display is null, and genres are comma-joined, so ["a",
        // "b"] becomes "a,b"; the event always carries exactly one item.
        val artist = comic.display?.artist ?: ""
        val genres = comic.genres.joinToString(",") { it }
        Tracker.trackSpendCurrency(
                this,
                purchase,
                artist,
                comic.isAdult,
                genres,
                listOf(
                        SpendCurrencyEvent.Item(
                                episode.id,
                                episode.alias,
                                comic.id.toLong(),
                                comic.alias,
                                ContentType.COMIC.value
                        )
                ),
                SpendingScreenReferrer.EPISODES
        )
    }

    /**
     * Opens the viewer with code 258, so returning reloads the list. The locale is the adapter's,
     * or the app locale while the adapter's is still empty.
     */
    private fun onPurchasedEpisode(episode: BaseEpisode<out DisplayInfo>, alias: String) {

        val data = episode.asUriWithComicAlias(alias)
        val bundle = Bundle()
        bundle.putBoolean("is_free_purchase", true)
        val locale = if (comicEpisodeAdapter.locale.isEmpty()) {
            lorvarixLocale.localeCode
        } else {
            comicEpisodeAdapter.locale
        }
        bundle.putString("locale", locale)
        bundle.putString("referrer", actionViewerReferrer.value)

        LorvarixIntent.startActivityForResult(this, data, 258, bundle)
    }

    private fun updateMainHeader(comicEpisodeMainHeader: ComicEpisodeMainHeader) {
        // Timer text
        val timerText = when {
            comicEpisodeMainHeader.wffEpisode != null -> {
                val hour = getString(2131820728)
                val minute = getString(2131820729)
                RemainingTimeFormatter.format(comicEpisodeMainHeader.wffEpisode.wffRemainingExpire, hour, minute)
            }
            comicEpisodeMainHeader.isWffOpened -> String.format(
                getString(2131820730),
                comicEpisodeMainHeader.wffOrdinalName
            )
            comicEpisodeMainHeader.nextEpisode != null -> {
                val ordinal = comicEpisodeMainHeader.nextEpisode.display?.ordinalName ?: ""
                String.format(
                    getString(2131820730),
                    ordinal
                )
            }
            else -> ""
        }

        activityComicEpisodeBinding.run {
            layout = comicEpisodeMainHeader

            setThumbnailUri(comicEpisodeMainHeader.thumbnailResId)
            setEpisodeTitle(comicEpisodeMainHeader.wffEpisode)
            // Reads back the episodeTitle just set above, so the remaining time is 0 whenever
            // there is no wff episode.
            setRemainingTime(episodeTitle?.wffRemainingExpire?.toInt() ?: 0)

        }

        //Thumbnail
        findViewById<AppCompatImageView>(R.id.iv_activity_comic_episode_thumbnail)?.let {
            // Passing this as the listener is what routes load success or failure into
            // comicEpisodeListSynchronizer.
            it.loadThumbnail(
                comicEpisodeMainHeader.thumbnailUrl,
                resources.getDimension(2131165399).toInt(),
                resources.getDimension(2131165398).toInt(),
                listener = this
            )
        }

        //WffTimer
        findViewById<AppCompatTextView>(R.id.tv_item_wff_comic_content_header_wff_timer)?.let {
            it.text = timerText
        }

        //Banner Link Click
        findViewById<ConstraintLayout>(R.id.crl_activity_comic_episode_wff_banner)?.let {
            // Does nothing until the comic observer has filled the synchronizer, or when the
            // header has no wff episode.
            it.setOnClickListener {
                val comic = comicEpisodeListSynchronizer.comic
                val episode = comicEpisodeMainHeader.wffEpisode
                if (comic != null && episode != null) {
                    episodeClickAction(comic, episode, hashSetOf())
                }
            }
        }

        // Visibility follows isComicReady while enabled is always true; every assignment, even of
        // an equal pair, triggers invalidateOptionsMenu.
        isComicExpiredOrReady = comicEpisodeMainHeader.isComicReady to true

        findViewById<AppBarLayout>(R.id.abl_activity_comic_episode)?.run {
            // For a ready comic, the list is enabled only when the app bar is fully expanded, that
            // is, at offset 0.
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (comicEpisodeMainHeader.isComicReady) {
                    findViewById<RecyclerView>(R.id.rv_activity_comic_episode)?.isEnabled = verticalOffset == 0
                }
            })
        }
    }

    //==============================================================================================
    // Subscribe Method
    //==============================================================================================

    private fun subscribeComicEpisodeViewModel(viewModel: ContentBundleViewModel) {
        // Loading state is written to the binding only once onCreate has assigned it.
        viewModel.observeError(lifecycleOwner) { throwable ->
            showError(throwable)
        }
        viewModel.observeLoading(lifecycleOwner) { isLoading ->
            if (::activityComicEpisodeBinding.isInitialized) {
                activityComicEpisodeBinding.isLoading = isLoading
            }
        }
        // Each comic copies into the synchronizer, which pushes it to the adapter; the share title
        // becomes "" when display is null.
        viewModel.comic().observe(this, Observer { comic ->
            comicEpisodeListSynchronizer = comicEpisodeListSynchronizer.copy(comic = comic)
            isComicTitleAndAlias = (comic.display?.title ?: "") to comic.alias
        })

        viewModel.mainHeader().observe(this, Observer { mainHeader ->
            updateMainHeader(mainHeader)
        })
    }

    private fun subscribeSuggestViewModel(viewModel: ComicContentSuggestionViewModel) {
        viewModel.suggestions().observe(lifecycleOwner, Observer {
            comicEpisodeAdapter.updateSuggests(it)
        })

        viewModel.observeError(lifecycleOwner) { throwable ->
            showError(throwable)
        }
    }

    private fun subscribeContentSubscriptionViewModel(viewModel: ContentSubscriptionViewModel) {
        viewModel.observeError(lifecycleOwner) { throwable ->
            showError(throwable)
        }
    }

    private fun subscribeEpisodePurchaseViewModel(viewModel: EpisodePurchaseViewModel) {
        // The purchase view model's current comic and episode decide between detailed routing and
        // the generic error path.
        viewModel.observeError(lifecycleOwner) { throwable ->
            val comic = viewModel.comic
            val episode = viewModel.episode
            if (comic != null && episode != null) {
                showErrorWithComicData(throwable, comic, episode)
            } else {
                showError(throwable)
            }
        }

        viewModel.observeLoading(lifecycleOwner) { isLoading ->
            if (::episodePurchaseDialog.isInitialized) {
                episodePurchaseDialog.setLoading(isLoading)
            }
        }

        // On success the purchase is logged first and then the episode is opened; if either comic
        // or episode is gone, nothing happens.
        viewModel.purchaseResult().observe(lifecycleOwner, Observer { purchase ->
            val comic = viewModel.comic ?: return@Observer
            val episode = viewModel.episode ?: return@Observer
            logPurchasedEpisode(episode, comic, purchase)
            onPurchasedEpisode(episode, comic.alias)
        })

        viewModel.purchaseDialogRequest().observe(lifecycleOwner, Observer {
            // Each request shows a fresh dialog and replaces the reference, so loading updates and
            // dismissal reach only the latest one.
            episodePurchaseDialog = EpisodePurchaseDialog().apply {
                show(supportFragmentManager, null)
            }
        })

        viewModel.purchaseDialogDismissal().observe(lifecycleOwner, Observer {
            if (::episodePurchaseDialog.isInitialized) {
                episodePurchaseDialog.dismiss()
            }
        })

        // Newly purchased aliases are marked in the adapter without a reload.
        viewModel.purchasedEpisodeAliases().observe(lifecycleOwner, Observer { aliases ->
            comicEpisodeAdapter.notifyAutoPurchaseEpisodes(aliases)
        })

        viewModel.toastMessage().observe(lifecycleOwner, Observer { resId ->
            showToast(resId, Toast.LENGTH_SHORT)
        })
    }

    private fun subscribeWaitForFreeViewModel(viewModel: WaitForFreeViewModel) {
        // Any wait-for-free result rebinds the whole list.
        viewModel.waitForFreeResult().observe(lifecycleOwner, Observer {
            comicEpisodeAdapter.notifyDataSetChanged()
        })

        viewModel.observeError(lifecycleOwner) { throwable ->
            showError(throwable)
        }
    }

    /**
     * Remote errors show a message that includes their code, and IOExceptions show a no-connection
     * text, both through showErrorMessage. An expired content state shows a toast and leaves the
     * screen, while other states show nothing. Any other throwable is passed to errorConsumer.
     */
    fun showError(throwable: Throwable) {

        var message = ""

        @Suppress("CascadeIf")
        if (throwable is LorvarixRemoteError) {

            message = getString(2131821141, throwable.code)
            showErrorMessage(message)
        } else if (throwable is IOException) {

            message = getString(R.string.lzc_msg_no_connection)
            showErrorMessage(message)
        } else if (throwable is ContentErrors.ContentStateError) {

            when (throwable.detail) {
                ContentErrorDetail.DETAIL_EXPIRED -> {
                    message = getString(2131821173)
                    showToast(message)
                    onBackPressed()
                }
                else -> { /* Empty */
                }
            }
        } else {

            errorConsumer().accept(throwable)
        }
    }

    companion object
}
