/*
 * Lists notifications in a RecyclerView driven by NotificationBoxPresenter; the activity also acts
 * as its view, click listener and load-more listener. onCreate injects the presenter, sets up the
 * list, swipe refresh and toolbar, attaches itself and requests the first load. Results come back
 * through the NotificationBoxView methods below. A click reports an analytics event, asks the user
 * API to mark an unread notification as read and opens its link when one can be built. An
 * unauthorized error starts sign-in, whose result either reloads or leaves the screen. The
 * presenter is stopped in onStop and detached in onDestroy.
 */
package com.lorvarix.ui.notificationbox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.analytics.AnalyticsTrackers
import app.shared.analytics.action.EventAction
import app.shared.analytics.category.EventCategory
import app.shared.analytics.screen.AnalyticsDefaults
import app.shared.analytics.screen.LifecycleTracker
import app.shared.core.message.ErrorHandler
import app.shared.core.message.MessageDialogHost
import app.shared.main.databinding.NotificationBoxActivityBinding
import app.shared.ui.base.BaseActivity
import app.shared.ui.base.LoadMoreListener
import app.shared.ui.base.NavigationHost
import app.shared.ui.notificationbox.NotificationBoxAdapter
import app.shared.ui.notificationbox.NotificationBoxPresenter
import app.shared.ui.notificationbox.NotificationBoxView
import app.shared.ui.notificationbox.NotificationClickListener
import app.shared.ui.notificationbox.NotificationRefreshListener
import app.shared.ui.notificationbox.ReadNotificationConsumer
import app.shared.ui.notificationbox.ReadNotificationErrorConsumer
import app.shared.ui.notificationbox.di.DaggerNotificationBoxComponent
import app.shared.ui.notificationbox.di.NotificationBoxComponent
import app.shared.ui.notificationbox.tracker.NotificationBoxTracker
import app.shared.util.common.safe
import com.lorvarix.api.common.model.Notification
import com.lorvarix.api.common.model.ReadRequest
import com.lorvarix.api.common.service.IUserApi
import com.lorvarix.comics.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import d.i.b.f.b.b
import javax.inject.Inject

class NotificationBoxActivity : BaseActivity(), NotificationBoxView, NotificationClickListener, NavigationHost,
    LoadMoreListener, MessageDialogHost by ErrorHandler() {

    private companion object {

        const val zeroCount = 0
    }

    /**
     * Null when b.e yields nothing; then presenter is never injected, and reading it throws
     * UninitializedPropertyAccessException.
     */
    private val component: NotificationBoxComponent? by lazy {
        b.e(this)?.let { appComponent ->
            DaggerNotificationBoxComponent.factory().create(appComponent, this)
        }
    }

    @Inject
    internal lateinit var presenter: NotificationBoxPresenter

    private val tracker = NotificationBoxTracker()

    private val adapter by lazy {
        // The activity itself fills all three constructor arguments.
        NotificationBoxAdapter(this, this, this)
    }

    private val pageTracker: LifecycleTracker = LifecycleTracker(AnalyticsDefaults.notificationBox.screenName)

    private var binding: NotificationBoxActivityBinding? = null

    /**
     * Registered as a property initializer, while the activity is being constructed, which
     * AndroidX requires to happen before the activity is started. RESULT_OK calls loadItems with
     * no offset; any other code, such as a cancelled sign-in, leaves through onBackPressed.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> presenter.loadItems()
            else -> onBackPressed()
        }
    }

    override fun onNotificationClick(notification: Notification, position: Int) {

        val title = notification.title
        val category = EventCategory.NOTIFICATION_BOX
        val action = EventAction.CLICK
        // Joins a fixed prefix with the notification title; the same category, action and label go
        // to both trackers.
        val label = "\ubc84\ud2bc_$title"
        // 1008 leaves the six optional tracking arguments at their defaults
        b.P0(AnalyticsTrackers.primary, this, category.code(), action.code(), label, null, null, null, null, null, null, 1008, null)
        b.P0(AnalyticsTrackers.secondary, this, category.code(), action.code(), label, null, null, null, null, null, null, 1008, null)

        // Only unread notifications trigger the API call. The isRead flag and the row change only
        // inside markAsRead, which is handed to ReadNotificationConsumer instead of being run
        // here.
        if (!notification.isRead) {
            val markAsRead = {
                notification.isRead = true
                adapter.notifyItemChanged(position)
            }
            val token = presenter.userViewModel.userToken
            val userId = presenter.userViewModel.userId
            // Sends the token and user id from the presenter's UserViewModel, plus an empty
            // ReadRequest, for this notification's id.
            val disposable = b.f1(
                (presenter.userApi.service as IUserApi)
                    .readNotification(token.token, userId, notification.id, ReadRequest())
            ).o(ReadNotificationConsumer(markAsRead), ReadNotificationErrorConsumer(presenter))
            // The subscription is kept by the presenter, not by the activity.
            presenter.addDisposable(disposable)
        }

        // Runs without waiting for the read request. A null link, a null result from safe or a
        // null from b.U0 each mean that no activity is started.
        notification.link?.let { link ->
            safe { Uri.parse(link) }?.let { uri ->
                b.U0(uri, this)?.let { intent ->
                    startActivity(intent)
                }
            }
        }
    }

    override fun hideEmptyState() {
        binding?.emptyView?.let { b.p2(it, false) }
        adapter.showEmpty = false
    }

    /**
     * A refresh (fromRefresh true) sends the page to setItems, otherwise to addItems. Both get the
     * offset, and hasNext is updated after the items.
     */
    override fun showNotifications(notifications: List<Notification>, hasNext: Boolean, fromRefresh: Boolean, offset: Int) {
        binding?.progressView?.let { b.p2(it, false) }
        adapter.apply {
            when (fromRefresh) {
                true  -> setItems(notifications, offset)
                false -> addItems(notifications, offset)
            }
            this.hasNext = hasNext
        }
    }

    override fun onError(throwable: Throwable) {

        // HttpError.Unauthorized is not shown as an error. Sign-in is launched and the method
        // returns, and signInLauncher handles the outcome.
        if (throwable is HttpError.Unauthorized) {
            signInLauncher.launch(Intent(this, SignInActivity::class.java), null)
            return
        }

        // The second argument is true only when the adapter is empty, for example 0 items gives
        // true and 5 gives false.
        showError(throwable, adapter.itemCount == zeroCount)
    }

    override fun hideRefreshing() {
        binding?.swipeRefresh?.isRefreshing = false
    }

    override fun showLoading() {
        binding?.progressView?.let { b.p2(it, true) }
    }

    /**
     * LoadMoreListener callback. The offset is forwarded unchanged, while the first load in
     * onCreate passes none.
     */
    override fun loadNextPage(offset: Int) {
        presenter.loadItems(offset)
    }

    /**
     * System back and toolbar home both arrive here; the lambda handed to b.X0 falls back to the
     * platform behaviour through super.
     */
    override fun onBackPressed() {
        // 2 leaves the intent argument at its default
        b.X0(this, this, null, { super.onBackPressed() }, 2, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection must precede super.onCreate and the presenter calls below.
        component?.inject(this)
        super.onCreate(savedInstanceState)

        val activityBinding = NotificationBoxActivityBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }

        setSupportActionBar(activityBinding.toolbarLayout.toolbar)

        activityBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NotificationBoxActivity, RecyclerView.VERTICAL, false)
            adapter = this@NotificationBoxActivity.adapter
        }

        activityBinding.swipeRefresh.setOnRefreshListener(NotificationRefreshListener(this))

        supportActionBar?.apply {
            u(getString(R.string.notification_box))
            n(true)
        }

        // attachView comes before loadItems, so the presenter already has a view when the first
        // results arrive.
        presenter.attachView(this)
        presenter.loadItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        pageTracker.trackScreen(this, pageTracker.screenName)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // isFinishing tells the presenter whether this stop ends the activity or only hides it,
        // for example true after back and false when another activity covers it.
        presenter.stop(isFinishing)
    }

    /**
     * This method and hideEmptyState always set the empty view and adapter.showEmpty together, so
     * the two stay in step.
     */
    override fun showEmptyState() {
        binding?.emptyView?.let { b.p2(it, true) }
        adapter.showEmpty = true
    }
}
