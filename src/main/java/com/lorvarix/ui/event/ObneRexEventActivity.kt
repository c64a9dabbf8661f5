/*
 * Displays the items of ObneRexEventViewModel in a RecyclerView. onCreate injects the lateinit
 * fields from a component built over the app component, then inflates the binding and sets up the
 * toolbar and list. It then registers loading, error and item observers on the view model and only
 * afterwards asks it to refresh. Items reach the list through EventListObserver, and errors go to
 * showError. The toolbar home button and system back share one back handler.
 */
package com.lorvarix.ui.event

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.shared.analytics.screen.AnalyticsDefaults
import app.shared.analytics.screen.LifecycleTracker
import app.shared.core.api.server.ApiServer
import app.shared.core.message.ErrorHandler
import app.shared.core.message.MessageDialogHost
import app.shared.core.user.UserViewModel
import app.shared.main.databinding.ObneRexEventActivityBinding
import app.shared.ui.base.BaseActivity
import app.shared.ui.base.NavigationHost
import app.shared.ui.obnerex.EventListObserver
import app.shared.ui.obnerex.ObneRexEventItemDecoration
import app.shared.ui.obnerex.ObneRexEventItemHandler
import app.shared.ui.obnerex.adapter.ObneRexEventAdapter
import app.shared.ui.obnerex.di.DaggerObneRexEventComponent
import app.shared.ui.obnerex.di.ObneRexEventComponent
import app.shared.ui.obnerex.model.NoticeDescriptionItem
import app.shared.ui.obnerex.model.NoticeTitleItem
import app.shared.ui.obnerex.tracker.ObneRexEventTracker
import app.shared.ui.obnerex.viewmodel.ObneRexEventViewModel
import com.lorvarix.comics.R
import d.i.b.f.b.b
import javax.inject.Inject

class ObneRexEventActivity : BaseActivity(), NavigationHost, MessageDialogHost by ErrorHandler() {

    private companion object {

        const val zeroCount = 0
    }

    /**
     * Null when b.e yields nothing for this activity; then no injection happens, every lateinit
     * field below stays unset, and reading any of them throws
     * UninitializedPropertyAccessException.
     */
    private val component: ObneRexEventComponent? by lazy {
        b.e(this)?.let { appComponent ->
            DaggerObneRexEventComponent.factory().create(appComponent, this)
        }
    }

    @Inject
    internal lateinit var lorvarixServer: ApiServer

    @Inject
    internal lateinit var userViewModel: UserViewModel

    @Inject
    internal lateinit var obneRexEventViewModel: ObneRexEventViewModel

    private val eventTracker = ObneRexEventTracker()

    /**
     * Lazy because lorvarixServer is only set by injection in onCreate, so the adapter must not be
     * touched before that.
     */
    private val adapter by lazy {
        ObneRexEventAdapter(lorvarixServer, ObneRexEventItemHandler(this))
    }

    private val itemDecoration by lazy { ObneRexEventItemDecoration() }

    private val noticeItems by lazy {
        val titles = resources.getStringArray(R.array.pre_event_notice_title)
        val descriptions = resources.obtainTypedArray(
            when (userViewModel.allowAdult) {
                true -> R.array.pre_event_notice_adult_description
                false -> R.array.pre_event_notice_all_description
            }
        )
        titles.mapIndexed { i, title ->
            val header = listOf(NoticeTitleItem(title))
            val items = descriptions.getResourceId(i, -1).let { descriptionRes ->
                when (descriptionRes != -1) {
                    true -> resources.getStringArray(descriptionRes).map { description -> NoticeDescriptionItem(description) }
                    false -> emptyList<NoticeDescriptionItem>()
                }
            }
            header + items
        }.flatten().run {
            this + NoticeDescriptionItem(getString(R.string.pre_event_notice), 8)
        }.also {
            descriptions.recycle()
        }
    }

    /**
     * Built with a fixed screen name; onResume reports that same name on every resume.
     */
    private val pageTracker: LifecycleTracker = LifecycleTracker(AnalyticsDefaults.obneRexEvent.screenName)

    private var binding: ObneRexEventActivityBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request code 4097 causes a reload. resultCode is not checked, so a cancelled result
        // refreshes too, and every result still reaches super.
        if (requestCode == 4097) {
            obneRexEventViewModel.refresh()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * System back and the toolbar home button both end here; the lambda handed to b.X0 finishes
     * this activity.
     */
    override fun onBackPressed() {
        // 2 leaves the intent argument at its default
        b.X0(this, this, null, { finish() }, 2, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection has to come before super.onCreate and before anything reads lorvarixServer,
        // userViewModel or obneRexEventViewModel, because the adapter and observers below depend
        // on them.
        component?.inject(this)
        super.onCreate(savedInstanceState)

        val activityBinding = ObneRexEventActivityBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }

        activityBinding.toolbarLayout.toolbar.also { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                t(R.string.pre_event_title)
                n(true)
            }
        }

        activityBinding.recyclerView.apply {
            // This is the first access to the lazy adapter, so it is built here with the
            // now-injected lorvarixServer.
            adapter = this@ObneRexEventActivity.adapter
            h(itemDecoration)
        }

        obneRexEventViewModel.apply {

            // Null loading values are ignored, and nothing happens if the binding or its progress
            // view is missing.
            observeLoading(this@ObneRexEventActivity) { isLoading ->
                if (isLoading != null) {
                    this@ObneRexEventActivity.binding?.progressView?.let { b.p2(it, isLoading) }
                }
            }
            observeError(this@ObneRexEventActivity) { throwable ->
                if (throwable != null) {
                    // The second argument is true only for an empty list: itemCount 0 gives true,
                    // and any positive count gives false.
                    this@ObneRexEventActivity.showError(
                        throwable,
                        this@ObneRexEventActivity.adapter.itemCount == zeroCount
                    )
                }
            }

            items.observe(this@ObneRexEventActivity, EventListObserver(this@ObneRexEventActivity))
            // Runs after all three observers are registered, so each is in place when the first
            // request starts.
            refresh()
        }
    }

    override fun onDestroy() {
        obneRexEventViewModel.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home item is routed to onBackPressed so it behaves like system back, and it is
        // reported as handled by returning true.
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
}
