/*
 * Shows the episodes collected for one comic or novel in a grid, picked by the type and alias
 * extras of the launching intent, and reacts to what the user does there. onCreate injects
 * dependencies, checks the intent, and builds the views. It then subscribes to both view models'
 * action streams and starts the fetch. Actions from CollectionListViewModel go to actionHandler.
 * Opening an uncollected comic episode goes through EpisodePurchaseViewModel, and its actions,
 * like those of any purchase dialog shown, go to purchaseActionHandler. When the viewers or the
 * episode list come back with RESULT_OK, the collection is fetched again, and menu taps reach
 * their handler through a channel.
 */
package com.lorvarix.ui.collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.analytics.EventTracker
import app.core.analytics.action.EventAction
import app.core.analytics.category.EventCategory
import app.core.analytics.screen.ScreenTracker
import app.core.analytics.screen.model.CollectionListScreen
import app.core.comics.base.navigation.extra.ExtraKey
import app.databinding.FrameContainerBinding3 as CollectionListActivityBinding
import app.core.common.api.server.ApiServer
import app.core.common.error.AppError
import app.core.common.error.EpisodeErrorHandler
import app.core.common.error.EpisodeErrorHandlerDelegate
import app.core.common.error.ErrorMessageHandler
import app.core.common.error.ErrorMessageHandlerDelegate
import app.core.ui.base.BaseActivity
import app.core.ui.base.NavigationHost
import app.core.ui.collection.CollectionAppBarOffsetListener
import app.core.ui.collection.CollectionItemDecoration
import app.core.ui.collection.CollectionScrollListener
import app.core.ui.collection.CollectionSpanSizeLookup
import app.core.ui.collection.CollectionWindowInsetsListener
import app.core.ui.collection.adapter.CollectionListAdapter
import app.core.ui.collection.di.DaggerCollectionListActivityComponent
import app.core.ui.collection.model.ComicCollectionContent
import app.core.ui.collection.presenter.CollectionListAction
import app.core.ui.collection.presenter.CollectionListViewModel
import app.core.ui.collection.tracker.CollectionListTracker
import app.core.ui.purchase.dialog.EpisodePurchaseDialog
import app.core.ui.purchase.presenter.EpisodePurchaseAction
import app.core.ui.purchase.presenter.EpisodePurchaseViewModel
import app.core.ui.sort.SortOrder
import app.core.util.LocaleProvider
import app.core.util.createShareIntent
import app.shared.core.ext.android.appComponent
import app.shared.core.ext.android.enableFastScroll
import app.shared.core.ext.android.getStringExtra
import app.shared.core.ext.android.putExtra
import app.shared.core.ext.android.setVisible
import app.flow.throttleFirst
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity
import com.lorvarix.ui.episodelist.EpisodeListActivity
import com.lorvarix.ui.purchase.dialog.domain.EpisodePurchaseDialogType
import javax.inject.Inject
import kotlin.math.max
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Error display comes from the two delegates; showErrorMessage picks between their showError and
 * handleEpisodeError depending on the error type.
 */
class CollectionListActivity : BaseActivity(), NavigationHost,
    EpisodeErrorHandler by EpisodeErrorHandlerDelegate(),
    ErrorMessageHandler by ErrorMessageHandlerDelegate() {

    /**
     * Built with a default screen; onResume tracks a fresh CollectionListScreen that carries the
     * alias.
     */
    private val screenTracker = ScreenTracker(CollectionListScreen())

    private val collectionListTracker = CollectionListTracker()

    /**
     * Yields null when appComponent() returns null; onCreate then skips injection and every
     * lateinit field stays unset, so the first access to one would throw
     * UninitializedPropertyAccessException.
     */
    private val componentLazy =
        lazy {
            appComponent()?.let { appComponent ->
                DaggerCollectionListActivityComponent.factory().create(appComponent, this)
            }
        }

    /**
     * Created once, on first use in onCreate, and added to the grid as its item decoration.
     */
    private val itemDecorationLazy = lazy { CollectionItemDecoration(this) }

    @Inject
    lateinit var server: ApiServer

    @Inject
    lateinit var locale: LocaleProvider

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Source of CollectionListAction events and of the loaded content; its comicViewExtra is read
     * by openComicViewer, and it is released in onDestroy.
     */
    @Inject
    lateinit var collectionListViewModel: CollectionListViewModel

    /**
     * Its isPurchaseDialogShown flag is shared by showPurchaseDialog, which sets it, and the
     * DialogDismissed branch, which clears it.
     */
    @Inject
    lateinit var episodePurchaseViewModel: EpisodePurchaseViewModel

    /**
     * Stays null until onCreate passes the intent check and inflates the layout; requireBinding
     * throws before that.
     */
    private var binding: CollectionListActivityBinding? = null

    /**
     * Starts false, so share and episode list stay hidden until content arrives; the menu is
     * invalidated only on a real change, which makes onPrepareOptionsMenu run again with the new
     * value.
     */
    private var needShowOptionsMenu: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            invalidateOptionsMenu()
        }
    }

    // Menu clicks pass through this channel so that repeated taps are throttled.
    private val menuItemChannel = Channel<Int>(1)

    /**
     * Observed on collectionListViewModel.action; each action type gets one branch, most of which
     * either navigate or log a click event.
     */
    private val actionHandler: (CollectionListAction) -> Unit = { action ->
        when (action) {
            is CollectionListAction.ContentLoaded -> {
                // The toolbar title follows the content title on every load.
                supportActionBar?.title = action.content.title
                // Menu items appear only for non-empty content. For comic content, viewer data is
                // preloaded for the recent episode, or for the first episode if there is none, so
                // openComicViewer can hand it over when that same episode is opened; if both are
                // absent nothing is loaded.
                needShowOptionsMenu = !action.content.isEmpty
                (action.content as? ComicCollectionContent)?.let { content ->
                    (content.recentEpisode ?: content.episodes.firstOrNull())?.let { episode ->
                        collectionListViewModel.loadComicViewExtra(
                            content.comic,
                            episode
                        )
                    }
                }
            }

            is CollectionListAction.OpenComicEpisode -> {
                // An episode already in collectedEpisodeIds opens straight away; any other one
                // goes through the purchase check, whose outcome comes back through
                // purchaseActionHandler.
                when (action.collectedEpisodeIds.contains(action.episode.id)) {
                    true -> openComicViewer(action.episode, action.comic)
                    false -> episodePurchaseViewModel.checkEpisodePurchase(
                        action.comic,
                        action.episode,
                        action.collectedEpisodeIds
                    )
                }
                // Logged in both branches, with an empty title when the comic has no display info.
                trackGotoEpisode(this, action.comic.display?.title.orEmpty())
            }

            is CollectionListAction.OpenNovelEpisode -> {
                trackGotoEpisode(this, action.novel.display?.title.orEmpty())
                // Started for a result so that RESULT_OK from the novel viewer triggers a refetch
                // in onActivityResult.
                startActivityForResult(
                    Intent(this, EyagiViewerActivity::class.java).apply {
                        putExtra(EyagiViewerActivity.IntentKey.NovelAlias, action.novel.alias)
                        putExtra(EyagiViewerActivity.IntentKey.EpisodeAlias, action.episode.alias)
                    },
                    REQUEST_CODE_NOVEL_VIEWER
                )
            }

            is CollectionListAction.Share -> {
                // The share click is logged with a fixed label before the share intent is built.
                EventTracker.trackEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value,
                    EventAction.CLICK.value,
                    "버튼_공유하기"
                )
                // Passes the server web URL for the current server locale, the comic title, the
                // content kind "comic", the alias, the language and the formatted share text to
                // createShareIntent, then starts the intent it returns.
                startActivity(
                    createShareIntent(
                        server.webUrl(locale.serverLocale()),
                        action.comicTitle,
                        "comic",
                        action.comicAlias,
                        locale.language(),
                        getString(R.string.fmt_share, action.comicTitle)
                    )
                )
            }

            is CollectionListAction.OpenEpisodeList -> {
                EventTracker.trackEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value,
                    EventAction.CLICK.value,
                    "버튼_에피소드목록"
                )
                // Started for a result; RESULT_OK from the episode list refetches the collection.
                startActivityForResult(
                    EpisodeListActivity.createIntent(this, action.comicAlias),
                    REQUEST_CODE_EPISODE_LIST
                )
            }

            is CollectionListAction.PurchaseAll -> episodePurchaseViewModel.checkBulkPurchase(
                action.comic,
                action.episodes,
                action.collectedEpisodeIds,
                action.rewardScopes
            )

            is CollectionListAction.AllCollected -> {
                // Shows a short snackbar with white text; the next branch does the same with a
                // different message.
                Snackbar.make(
                    requireBinding().root,
                    getString(R.string.collections_purchaseall_03),
                    Snackbar.LENGTH_SHORT
                ).apply {
                    setTextColor(ContextCompat.getColor(this@CollectionListActivity, R.color.lzc_white))
                }.show()
            }

            is CollectionListAction.ContinueUnavailable -> {
                Snackbar.make(
                    requireBinding().root,
                    getString(R.string.collections_action_continue_05),
                    Snackbar.LENGTH_SHORT
                ).apply {
                    setTextColor(ContextCompat.getColor(this@CollectionListActivity, R.color.lzc_white))
                }.show()
            }

            is CollectionListAction.ToggleSortOrder -> {
                // Flips the adapter between ascending and descending order and rebinds every row.
                // It then jumps to the top without animation, so the newly first item is in view;
                // if the adapter is not a CollectionListAdapter, only the jump happens.
                with(requireBinding().collectionListRecyclerView) {
                    (adapter as? CollectionListAdapter)?.let { listAdapter ->
                        listAdapter.sortOrder =
                            when (listAdapter.sortOrder) {
                                SortOrder.ASCEND -> SortOrder.DESCEND
                                SortOrder.DESCEND -> SortOrder.ASCEND
                            }

                        listAdapter.notifyDataSetChanged()
                    }
                    scrollToPosition(0)
                }
            }

            is CollectionListAction.ScrollToTop -> {
                // Unlike the sort toggle, this scrolls with animation.
                requireBinding().collectionListRecyclerView.smoothScrollToPosition(0)
            }

            is CollectionListAction.ViewFirstEpisode -> {
                // This branch and the ViewNextEpisode, ViewContinue and CollectAll branches only
                // log an event; the activity does no navigation for them.
                EventTracker.trackEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value,
                    EventAction.CLICK.value,
                    "버튼_첫화보기"
                )
            }

            is CollectionListAction.ViewNextEpisode -> {
                // The label depends on whether a next episode name exists; see trackGotoRead.
                trackGotoRead(action.nextEpisodeName)
            }

            is CollectionListAction.ViewContinue -> {
                EventTracker.trackEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value,
                    EventAction.CLICK.value,
                    "버튼_이어보기"
                )
            }

            is CollectionListAction.CollectAll -> {
                EventTracker.trackEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value,
                    EventAction.CLICK.value,
                    "버튼_전체소장"
                )
            }

            is CollectionListAction.Error -> {
                // Errors share one path with purchase errors; see showErrorMessage.
                showErrorMessage(action.throwable)
            }
        }
    }

    /**
     * Observed on episodePurchaseViewModel.action and on the action of every dialog shown by
     * showPurchaseDialog, so dialog choices and view model results all arrive here.
     */
    private val purchaseActionHandler: (EpisodePurchaseAction) -> Unit = { action ->
        when (action) {
            is EpisodePurchaseAction.Purchased -> {
                // Logged with the coins spent, and with an empty title if the comic has no display
                // info.
                trackAddLibrary(action.comic.display?.title.orEmpty(), action.purchase.coin)
                // Recording the id makes later taps on this episode open the viewer directly,
                // without another purchase check.
                collectionListViewModel.addCollectedEpisodeId(action.episode.id)
                // Clearing the preloaded data means openComicViewer hands nothing over for this
                // newly purchased episode.
                collectionListViewModel.comicViewExtra = null
                openComicViewer(action.episode, action.comic)
            }

            is EpisodePurchaseAction.BulkPurchased -> {
                trackAddPurchaseLibrary(action.comic.display?.title.orEmpty(), action.purchase.coin)
                // After a bulk purchase the whole collection is fetched again; no ids are added
                // one by one.
                collectionListViewModel.fetchCollection(ContentType.COMIC, action.comic.alias)
            }

            is EpisodePurchaseAction.ShowSingleDialog -> showPurchaseDialog(
                dialogType = EpisodePurchaseDialogType.SINGLE_COLLECT,
                comic = action.comic,
                episodes = listOf(action.episode),
                rewardPoint = 0
            )

            is EpisodePurchaseAction.ShowBulkDialog -> {
                // The bulk dialog gets a reversed view of the episodes, not a copy, along with the
                // reward points; the single dialog above always gets 0 points.
                showPurchaseDialog(
                    dialogType = EpisodePurchaseDialogType.BULK_COLLECT,
                    comic = action.comic,
                    episodes = action.episodes.asReversed(),
                    rewardPoint = action.rewardPoint
                )
            }

            is EpisodePurchaseAction.Confirmed -> trackPurchaseChoice(this, purchase = true)

            is EpisodePurchaseAction.Canceled -> {
                trackPurchaseChoice(this, purchase = false)
            }

            is EpisodePurchaseAction.DialogDismissed -> {
                // Clearing the flag lets showPurchaseDialog open the next dialog.
                episodePurchaseViewModel.isPurchaseDialogShown = false
            }

            is EpisodePurchaseAction.Pending -> Unit

            is EpisodePurchaseAction.Error -> showErrorMessage(action.throwable)
        }
    }

    /**
     * Injection comes before everything else so the lateinit fields are set before this method
     * uses them; it is skipped when no app component exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        componentLazy.value?.inject(this)
        super.onCreate(savedInstanceState)

        // Examples: a null alias finishes the activity; "" with type "comic" goes on and fetches
        // with an empty alias; "" with a missing or unknown type finishes.
        val alias = getAlias2(intent)
        // The activity closes when the alias is absent, or when it is empty and the type is
        // unknown as well; onCreate returns right after finish().
        if (alias.isNullOrEmpty()) {
            if (alias == null || getType(intent) == ContentType.NONE) {
                finish()
                return
            }
        }

        binding = CollectionListActivityBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)

        // getRealMetrics gives the full display size including system bars; realHeight sizes the
        // background and the grid's minimum height below.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels

        // Lets the layout draw under the status bar; the insets listener registered on the root
        // with the binding handles the offsets.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        with(requireBinding()) {
            ViewCompat.setOnApplyWindowInsetsListener(root, CollectionWindowInsetsListener(this))

            collectionListBackground.layoutParams =
                collectionListBackground.layoutParams.also { layout -> layout.height = realHeight }
            // The offset listener gets both the binding and the activity.
            collectionListAppBar.addOnOffsetChangedListener(
                CollectionAppBarOffsetListener(this, this@CollectionListActivity)
            )
            setSupportActionBar(collectionListToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // One column per 104dp of screen width.
            val displayMetrics = collectionListRecyclerView.resources.displayMetrics
            // The width is turned into dp and divided by 104 with integer division. For example,
            // 1080 px at density 2.625 gives 411.4 dp, then 411 / 104 = 3 columns; max keeps at
            // least 1 column on screens narrower than 104 dp.
            val columnCount = max(1, (displayMetrics.widthPixels / displayMetrics.density).toInt() / 104)
            val layoutManager = GridLayoutManager(collectionListRecyclerView.context, columnCount)
            // The span lookup is given the same layout manager it serves.
            layoutManager.spanSizeLookup = CollectionSpanSizeLookup(layoutManager)
            collectionListRecyclerView.also {
                // The grid is at least as tall as the whole display.
                it.layoutParams = it.layoutParams.also { _ -> it.minimumHeight = realHeight }
                it.layoutManager = layoutManager
                it.addItemDecoration(itemDecorationLazy.value)
                // The scroll listener gets the binding and the grid's layout manager.
                it.addOnScrollListener(CollectionScrollListener(this, layoutManager))
            }

            // gradient
            collectionListImage.foreground = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                resources.getIntArray(R.array.fg_content_image)
            )

            // loading
            collectionListLoading.repeatCount = LottieDrawable.INFINITE
            // Together with INFINITE, the loading animation loops forever, restarting from the
            // first frame each time.
            collectionListLoading.repeatMode = LottieDrawable.RESTART
            collectionListLoading.playAnimation()
        }

        // The loading state toggles the progress view; purchase actions go to
        // purchaseActionHandler.
        with(episodePurchaseViewModel) {
            observeLoading(this@CollectionListActivity) { isLoading ->
                requireBinding().collectionListProgress.setVisible(isLoading)
            }

            action.observe(this@CollectionListActivity, Observer(purchaseActionHandler))
        }
        with(requireBinding()) {
            // Setting the lifecycle owner lets binding expressions observe LiveData, including the
            // viewModel set below.
            lifecycleOwner = this@CollectionListActivity

            collectionListRecyclerView.also {
                // Item taps go to collectionListViewModel.sendAction and come back as
                // CollectionListAction through actionHandler.
                it.adapter = CollectionListAdapter(
                    preferences,
                    collectionListViewModel::sendAction
                )
                it.enableFastScroll(
                    it.resources,
                    R.dimen.fast_scroll_thumb_size,
                    R.drawable.fast_scroll_thumb_drawable,
                    R.drawable.fast_scroll_track_drawable
                )
            }

            // The observer is registered before the fetch starts.
            collectionListViewModel.action.observe(this@CollectionListActivity, Observer(actionHandler))

            // The alias cannot be null here, because a null alias finished the activity above; it
            // can be empty when the type is COMIC or NOVEL.
            collectionListViewModel.fetchCollection(getType(intent), getAlias2(intent)!!)
            viewModel = collectionListViewModel
        }

        // Collected in lifecycleScope, so collection stops when the activity is destroyed; each id
        // that passes throttleFirst goes to onOptionsItemDebounced.
        menuItemChannel
            .receiveAsFlow()
            .throttleFirst()
            .onEach(::onOptionsItemDebounced)
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        // Tracked on every resume, with an empty alias if the extra is missing.
        screenTracker.trackScreen(this, CollectionListScreen(getAlias2(intent).orEmpty()))
        super.onResume()
    }

    override fun onBackPressed() {
        // The first back press on a collapsed app bar only expands it, with animation; a back
        // press with the bar expanded navigates up.
        val appBarCollapsed = collectionListViewModel.isAppBarCollapsed
        if (appBarCollapsed) {
            requireBinding().collectionListAppBar.setExpanded(true, true)
        } else {
            navigateUp(this) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_collection_list, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem may return null, and each item is then skipped.
        menu.findItem(R.id.share)?.isVisible = needShowOptionsMenu
        menu.findItem(R.id.episode_list)?.isVisible = needShowOptionsMenu
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home behaves exactly like back, including the expand-first step.
                onBackPressed()
                true
            }
            R.id.episode_list, R.id.share -> {
                // The send runs in a new coroutine, so it suspends while the one-slot buffer is
                // full; the tap counts as handled right away.
                lifecycleScope.launch { menuItemChannel.send(item.itemId) }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only comic content leads anywhere: the matching action is set on the view model's action
     * LiveData and reaches actionHandler. For novel or missing content nothing happens.
     */
    private suspend fun onOptionsItemDebounced(itemId: Int) {
        when (itemId) {
            R.id.episode_list -> {
                (collectionListViewModel.content.value as? ComicCollectionContent)?.let { content ->
                    collectionListViewModel.action.value =
                        CollectionListAction.OpenEpisodeList(content.comic.alias)
                }
            }

            R.id.share -> {
                (collectionListViewModel.content.value as? ComicCollectionContent)?.let { content ->
                    collectionListViewModel.action.value =
                        CollectionListAction.Share(content.title, content.comic.alias)
                }
            }
        }
    }

    override fun onDestroy() {
        // Both view models are released before the base class is destroyed.
        collectionListViewModel.release()
        episodePurchaseViewModel.release()
        super.onDestroy()
    }

    private fun showErrorMessage(throwable: Throwable) {
        // AppError.Common goes to showError; any other error goes to handleEpisodeError. There, an
        // episode that turns out to be already purchased, or readable without purchase, opens the
        // viewer. In both paths the content counts as empty when the grid has no adapter or zero
        // items.
        if (throwable is AppError.Common) {
            val isContentEmpty = (requireBinding().collectionListRecyclerView.adapter?.itemCount ?: 0) == 0
            showError(throwable, isContentEmpty)
        } else {
            handleEpisodeError(
                throwable = throwable,
                isContentEmpty = (requireBinding().collectionListRecyclerView.adapter?.itemCount ?: 0) == 0,
                onEpisodeAlreadyPurchased = { comic, episode -> openComicViewer(episode, comic) },
                onEpisodeAvailableWithoutPurchase = { comic, episode -> openComicViewer(episode, comic) }
            )
        }
    }

    /**
     * Throws IllegalArgumentException when called before onCreate inflates the layout or after it
     * finished early.
     */
    fun requireBinding(): CollectionListActivityBinding {
        if (binding == null) {
            throw IllegalArgumentException("View binding is not initialized.")
        }

        return binding!!
    }

    private fun openComicViewer(
        episode: BaseEpisode<out DisplayInfo>,
        comic: Comic
    ) {
        // The deeplink built from the episode and comic alias is part of the key used for the
        // preloaded data.
        val uri = episode.toDeeplink(comic.alias)
        val comicViewExtra = collectionListViewModel.comicViewExtra
        // Preloaded data is handed over only when it belongs to this same episode alias. The key
        // joins the deeplink, the comic locale and the user id, and the assignment replaces the
        // whole map; nothing is handed over if the application is not a ComicsApplication.
        if (comicViewExtra != null && comicViewExtra.episode.alias == episode.alias) {
            (application as? ComicsApplication)?.let { app ->
                // Hands the already loaded viewer data over to the viewer.
                app.preloadedViewExtras =
                    mapOf("$uri/${comic.locale}/${app.accountManager().userId}" to comicViewExtra)
            }
        }
        // Passes the aliases, the locale only when present, and the IsFree flag as the string
        // "true" on every call.
        startActivityForResult(
            Intent(this, ComicViewerActivity::class.java).apply {
                putExtra(ComicViewerActivity.IntentKey.ComicAlias, comic.alias)
                putExtra(ComicViewerActivity.IntentKey.EpisodeAlias, episode.alias)
                comic.locale?.let { putExtra(ComicViewerActivity.IntentKey.Locale, it) }
                putExtra(ComicViewerActivity.IntentKey.IsFree, true.toString())
            },
            REQUEST_CODE_COMIC_VIEWER
        )
        // Marks this activity's own result as OK whenever a comic viewer is opened, so the caller
        // sees RESULT_OK when this screen closes.
        setResult(Activity.RESULT_OK)
    }

    /**
     * The label is the content title with a fixed prefix; an empty title leaves only the prefix.
     */
    fun trackGotoEpisode(context: Context, contentTitle: String) {
        EventTracker.trackEvent(
            context,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value,
            EventAction.GOTO_EPISODE.value,
            "작품_$contentTitle"
        )
    }

    private fun trackGotoRead(nextEpisodeName: String) {
        // Example: nextEpisodeName "12" gives "12화이어보기" and the label "버튼_12화이어보기"; an empty name
        // falls back to "이어보기".
        val buttonTitle = if (nextEpisodeName.isNotEmpty()) "${nextEpisodeName}화이어보기" else "이어보기"
        EventTracker.trackEvent(
            this,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value,
            EventAction.CLICK.value,
            "버튼_$buttonTitle"
        )
    }

    /**
     * Single purchase: logs the coins spent under the PURCHASE action; trackAddPurchaseLibrary
     * does the same for bulk purchases under PURCHASE_BULK.
     */
    private fun trackAddLibrary(contentTitle: String, coin: Long) {
        EventTracker.trackEvent(
            this,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value,
            EventAction.PURCHASE.value,
            "작품_$contentTitle",
            coin
        )
    }

    private fun trackAddPurchaseLibrary(contentTitle: String, coin: Long) {
        EventTracker.trackEvent(
            this,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value,
            EventAction.PURCHASE_BULK.value,
            "작품_$contentTitle",
            coin
        )
    }

    fun trackPurchaseChoice(context: Context, purchase: Boolean) {
        // The event action and the button label are both picked from the same flag.
        val choice = if (purchase) EventAction.SUBMIT else EventAction.CANCEL
        val buttonTitle = if (purchase) "구매하기" else "취소"
        EventTracker.trackEvent(
            context,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value,
            choice.value,
            "구매창_$buttonTitle"
        )
    }

    fun showPurchaseDialog(
        dialogType: EpisodePurchaseDialogType,
        comic: Comic,
        episodes: List<BaseEpisode<out DisplayInfo>>,
        rewardPoint: Int
    ) {
        // Only one purchase dialog at a time: the flag is set before showing and cleared by
        // DialogDismissed. Each dialog's action feeds the same purchaseActionHandler, so
        // Confirmed, Canceled and DialogDismissed from the dialog are handled there.
        if (episodePurchaseViewModel.isPurchaseDialogShown.not()) {
            episodePurchaseViewModel.isPurchaseDialogShown = true
            EpisodePurchaseDialog.newInstance(
                dialogType,
                comic,
                episodes,
                rewardPoint
            ).also { dialog ->
                dialog.action.observe(this, Observer(purchaseActionHandler))
            }.show(supportFragmentManager, "EpisodePurchaseDialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with an alias present refetches, and only for the three request codes
        // below; other codes are ignored, and super is still called in every case.
        if (Activity.RESULT_OK == resultCode) {
            getAlias2(intent)?.let { linkAlias ->
                when (requestCode) {
                    REQUEST_CODE_EPISODE_LIST, REQUEST_CODE_COMIC_VIEWER, REQUEST_CODE_NOVEL_VIEWER -> collectionListViewModel.fetchCollection(
                        getType(intent),
                        linkAlias
                    )
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Extra keys read by getAlias2 and getType and written by createIntent.
     */
    enum class IntentKey(override val value: String) : ExtraKey {
        Type("type"),
        Alias("alias")
    }

    companion object {
        /**
         * Distinct codes so onActivityResult can tell which screen returned.
         */
        private const val REQUEST_CODE_EPISODE_LIST = 4097
        private const val REQUEST_CODE_COMIC_VIEWER = 4098
        private const val REQUEST_CODE_NOVEL_VIEWER = 4099

        private fun getAlias2(intent: Intent): String? = intent.getStringExtra(IntentKey.Alias)

        /**
         * A missing or unrecognised type string maps to NONE, which, with an empty alias, makes
         * onCreate finish.
         */
        private fun getType(intent: Intent): ContentType {
            return when (intent.getStringExtra(IntentKey.Type)) {
                ContentType.COMIC.value -> ContentType.COMIC
                ContentType.NOVEL.value -> ContentType.NOVEL
                else -> ContentType.NONE
            }
        }

        /**
         * The type string must equal ContentType.COMIC.value or ContentType.NOVEL.value to be
         * recognised; anything else is read as NONE.
         */
        fun createIntent(
            context: Context,
            type: String,
            alias: String
        ): Intent {
            return Intent(context, CollectionListActivity::class.java).apply {
                putExtra(IntentKey.Type, type)
                putExtra(IntentKey.Alias, alias)
            }
        }
    }
}
