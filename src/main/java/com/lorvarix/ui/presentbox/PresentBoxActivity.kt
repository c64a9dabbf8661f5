/*
 * Shows a paged list of presents and handles what the user does with each one. PresentBoxComponent
 * injects presentBoxViewModel, but only when a user session exists. Item clicks are dispatched by
 * present type. RECEIVE sets a loading state and starts a purchase coroutine. The two view types
 * open other screens with request codes 4097 and 4098, and onActivityResult reloads the list when
 * either returns. A scroll listener asks the view model for the next page once the last item is
 * visible. Every click event is sent to both the PRIMARY and SECONDARY trackers, and the screen is
 * tracked on each resume.
 */
package com.lorvarix.ui.presentbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import com.lorvarix.ui.episodelist.EpisodeListActivity
import com.lorvarix.ui.restriction.RestrictionContentActivity
import app.main.generated.databinding.PresentBoxActivityBinding
import app.main.presentation.base.BaseActivity
import app.main.presentation.base.SignInHost
import app.main.presentation.presentbox.PresentBoxDecoration
import app.main.presentation.presentbox.PresentBoxItem
import app.main.presentation.presentbox.PresentBoxObserver
import app.main.presentation.presentbox.PresentBoxViewModel
import app.main.presentation.presentbox.adapter.PresentBoxAdapter
import app.main.presentation.presentbox.di.PresentBoxComponent
import app.main.presentation.presentbox.di.PresentBoxInjector
import app.main.presentation.presentbox.di.PresentBoxModule
import app.main.presentation.presentbox.tracker.PresentBoxTracker
import app.main.core.state.LoadState
import app.main.core.error.ErrorHandler
import app.main.core.error.MessageDialogHost
import app.main.analytics.TrackingEvents
import app.main.analytics.action.TrackingAction
import app.main.analytics.category.TrackingCategory
import app.main.analytics.screen.AnalyticsDefaults
import app.main.analytics.screen.LifecycleTracker
import app.util.android.ext.common.CommonUtils
import kotlinx.coroutines.launch

class PresentBoxActivity : BaseActivity(), MessageDialogHost, SignInHost {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned by activityComponent.inject at the start of onCreate. The binding setup, the scroll
     * listener and onDestroy all read it afterwards.
     */
    lateinit var presentBoxViewModel: PresentBoxViewModel

    /**
     * Null when there is no user session, in which case injection is skipped.
     */
    private val activityComponent: PresentBoxInjector? by lazy {
        CommonUtils.getUserSession(this)?.let {
            PresentBoxComponent(PresentBoxModule(), it, this@PresentBoxActivity)
        }
    }

    private val errorHandler = ErrorHandler()

    /**
     * The position argument is ignored, and items that are not PresentBoxItem.Present are ignored.
     */
    private val itemClickListener: (item: PresentBoxItem, position: Int) -> Unit = { item, _ ->
        if (item is PresentBoxItem.Present) {
            when (item.type) {
                PresentBoxItem.Present.PresentBoxType.RECEIVE -> {
                    // LOADING is set before the coroutine starts, so the scroll listener skips
                    // paging while the purchase runs.
                    presentBoxViewModel.setLoadState(LoadState.LOADING)

                    // The purchase runs in the coroutine context that the view model's
                    // contextProvider supplies.
                    presentBoxViewModel.launch(presentBoxViewModel.contextProvider.getContext()) {
                        presentBoxViewModel.purchase(item.presentId)
                    }

                    // The same concatenated label goes to both trackers below.
                    val label = "\ubc84\ud2bc_" + "\uc120\ubb3c\ubc1b\uae30"
                    CommonUtils.trackEvent(
                        TrackingEvents.PRIMARY,
                        this,
                        TrackingCategory.PRESENT_BOX.label(),
                        TrackingAction.CLICK.label(),
                        label
                    )
                    CommonUtils.trackEvent(
                        TrackingEvents.SECONDARY,
                        this,
                        TrackingCategory.PRESENT_BOX.label(),
                        TrackingAction.CLICK.label(),
                        label
                    )
                }
                PresentBoxItem.Present.PresentBoxType.VIEW_ON_STORE -> {
                    trackViewWork(this)

                    presentBoxTracker.trackEpisodeOpen(
                        this,
                        item.contentTitle
                    )

                    // Request code 4097 is matched in onActivityResult, which then reloads the
                    // present list.
                    startActivityForResult(
                        EpisodeListActivity.newIntent(
                            this,
                            item.contentTitle
                        ),
                        4097
                    )
                }
                PresentBoxItem.Present.PresentBoxType.VIEW_ON_MYPAGE -> {
                    // Passes the item's restriction id and title as extras under these keys.
                    Intent(this, RestrictionContentActivity::class.java).apply {
                        putExtra(
                            "restrictionId",
                            item.restrictionId
                        )
                        putExtra(
                            "restrictionTitle",
                            item.restrictionTitle
                        )
                    }.let {
                        // Request code 4098 also triggers a list reload in onActivityResult.
                        startActivityForResult(it, 4098)
                    }

                    trackViewWork(this)
                }
            }
        }
    }

    /**
     * Built at construction. Indices 0 and 1 pick the two branches of
     * PresentBoxClickAction.invoke.
     */
    private val presentBoxAdapter =
        PresentBoxAdapter(
            itemClickListener,
            PresentBoxClickAction(0, this),
            PresentBoxClickAction(1, this)
        )

    private val decoration: PresentBoxDecoration by lazy {
        PresentBoxDecoration(this).apply {
            // The divider is set only if the drawable resource resolves to a non-null value.
            ContextCompat.getDrawable(
                this@PresentBoxActivity,
                R.drawable.divider_present_box
            )?.also {
                setDrawable(it)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity is created. RESULT_OK reloads the items, and any other result code goes through
     * onBackPressed.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    presentBoxViewModel.getPresentBoxItems()
                }
                else -> onBackPressed()
            }
        }

    private val lifecycleTracker = LifecycleTracker(AnalyticsDefaults.PRESENT_BOX.screen)

    val presentBoxTracker = PresentBoxTracker()

    override fun createSignInIntent(activity: Activity): Intent =
        CommonUtils.createSignInIntent(this, activity)

    /**
     * For 4097 and 4098 the list reloads whatever the resultCode is. Every call is still passed to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            4097, 4098 -> {
                presentBoxViewModel.getPresentBoxItems()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Hands the default back behaviour to CommonUtils.handleBack as a lambda, rather than
        // calling it directly.
        CommonUtils.handleBack(this, this@PresentBoxActivity) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the binding assigns presentBoxViewModel, because that property is
        // lateinit.
        activityComponent?.inject(this)

        super.onCreate(savedInstanceState)

        val binding = PresentBoxActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The toolbar is looked up only after setContentView. If no view has this id, the action
        // bar is left unset.
        findViewById<Toolbar>(R.id.lzc_toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)

            supportActionBar?.apply {
                title = getString(R.string.present_box)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        // Data-binding variables: the layout gets the view model, decoration and window, and
        // LiveData updates follow this activity's lifecycle.
        binding.apply {
            viewModel = presentBoxViewModel
            decoration = this@PresentBoxActivity.decoration
            window = this@PresentBoxActivity.window
            lifecycleOwner = this@PresentBoxActivity

            recyclerView.apply {
                // Requests the next page once the last item has become visible
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        recyclerView.layoutManager.let { layoutManager ->
                            if (layoutManager is LinearLayoutManager) {
                                presentBoxViewModel.pagination.value?.also {
                                    // pagination holds a pair: whether another page exists, and
                                    // the page value passed to loadMoreAction.
                                    val (isNext, page) = it
                                    val isLoading =
                                        presentBoxViewModel.loadState.value == LoadState.LOADING

                                    // Example: itemCount 20 and last visible position 19 gives 19
                                    // <= 19, so loadMoreAction(page) runs. The isLoading check
                                    // stops repeated onScrolled calls from asking for the same
                                    // page twice.
                                    if (isNext && !isLoading && layoutManager.itemCount - 1 <= layoutManager.findLastVisibleItemPosition()) {
                                        presentBoxViewModel.loadMoreAction(page)
                                    }
                                }
                            }
                        }
                    }
                })

                adapter = presentBoxAdapter

                CommonUtils.setFastScroller(
                    this,
                    resources,
                    R.dimen.fast_scroll_thumb_size,
                    R.drawable.fast_scroll_thumb_drawable,
                    R.drawable.fast_scroll_track_drawable
                )
            }
        }

        with(presentBoxViewModel) {
            // The observer gets the activity so it can react to each new present list.
            presentBoxes.observe(this@PresentBoxActivity, PresentBoxObserver(this@PresentBoxActivity))
            setRefreshing(false)
        }
    }

    override fun onDestroy() {
        // Dispose runs before super.onDestroy, while the view model is still in use by this
        // activity.
        presentBoxViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same path as the back button.
        return if(item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        with(lifecycleTracker) {
            track(this@PresentBoxActivity, screen)
        }
        super.onResume()
    }

    /**
     * Shared by the VIEW_ON_STORE and VIEW_ON_MYPAGE click branches. It sends one label to both
     * trackers.
     */
    fun trackViewWork(context: Context) {
        val label = "\ubc84\ud2bc_" + "\uc791\ud488\ubcf4\uae30"
        CommonUtils.trackEvent(
            TrackingEvents.PRIMARY,
            context,
            TrackingCategory.PRESENT_BOX.label(),
            TrackingAction.CLICK.label(),
            label
        )
        CommonUtils.trackEvent(
            TrackingEvents.SECONDARY,
            context,
            TrackingCategory.PRESENT_BOX.label(),
            TrackingAction.CLICK.label(),
            label
        )
    }

    override fun startAfterSignIn(activity: Activity, intent: Intent, action: () -> Unit) {
        CommonUtils.startAfterSignIn(this, activity, intent, action)
    }

    /**
     * Implements the host extension by calling errorHandler's own showMessage, with the same
     * Activity receiver.
     */
    override fun Activity.showMessage(message: String, isContentEmpty: Boolean, action: () -> Unit) {
        with(errorHandler) {
            this@showMessage.showMessage(message, isContentEmpty, action)
        }
    }
}
