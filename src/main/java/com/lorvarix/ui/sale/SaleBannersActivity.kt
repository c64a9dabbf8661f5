/*
 * Shows the sale banners in a grid. The view model supplies the banners, the title and any errors
 * through observed live data. onCreate fills in the view model before calling the base class, then
 * sets up the toolbar and list, wires the observers, and finally marks the state as loading and
 * starts the fetch. Errors and messages go through one shared ErrorDialogPresenter. onDestroy
 * clears the view model's disposables.
 */
package com.lorvarix.ui.sale

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sale.banner.SaleBannersAdapter
import app.sale.banner.SaleBannersViewModel
import app.error.BaseActivity
import com.lorvarix.comics.R
import app.databinding.ListBinding
import app.recyclerview.GridSpanMarginDecoration
import app.ui.dialog.ErrorDialogPresenter
import app.ui.dialog.ErrorPresenter
import util.setTabletOrientation
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.launch
import app.navigation.SaleBannersRoute
import saleinjection.SaleBannersComponent
import app.zaldaro.collect.LoadState
import tracking.CurrentScreenTracker

class SaleBannersActivity: BaseActivity(), ErrorPresenter {

    private val dialogs =
        ErrorDialogPresenter()

    /**
     * ErrorPresenter's message display is routed to the shared dialog presenter, with the receiver
     * activity as host.
     */
    override fun Activity.showMessage(
        message: String?,
        cancelable: Boolean,
        callback: (() -> Unit)?
    ) {
        dialogs.showMessage(this, message, cancelable, callback)
    }

    internal lateinit var viewModel: SaleBannersViewModel

    private val injector by lazy { SaleBannersComponent.create(this) }

    private val tracker = CurrentScreenTracker(SaleBannersRoute.INSTANCE)

    private val adapter by lazy { SaleBannersAdapter(this) }

    override fun onBackPressed() {
        // The default back behaviour is passed as the action for handleBack, with no intent.
        handleBack(this, null) { super.onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()

        // viewModel is assigned only when the component is non-null, and every later use of
        // viewModel in onCreate relies on that assignment.
        injector?.let {
            viewModel = it.presenter.get()
        }
        super.onCreate(savedInstanceState)

        val binding = ListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.default_toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        with (binding.recyclerView) {
            // The tablet flag picks 3 columns, otherwise 1. The same count goes to both the layout
            // manager and the margin decoration, so the spacing matches the spans.
            val columnCount = resources.getBoolean(R.bool.tablet).let {
                if (it) {
                    3
                } else {
                    1
                }
            }
            layoutManager = GridLayoutManager(this@SaleBannersActivity, columnCount, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpanMarginDecoration(columnCount, resources))
            adapter = this@SaleBannersActivity.adapter
        }

        viewModel.banners.observe(this) { banners ->
            adapter.submitList(banners)
        }

        // The layout reads the view model directly, and setting the lifecycle owner lets its bound
        // live data update the views.
        binding.item = viewModel
        binding.lifecycleOwner = this

        viewModel.title.observe(this) { title ->
            supportActionBar?.title = title
        }

        viewModel.error.observe(this) { error ->
            handleError(error, true)
        }

        // The state becomes LOADING before the fetch is launched. fetchBanners runs on the view
        // model's io dispatcher, not on the main thread.
        viewModel.setState(LoadState.LOADING)
        viewModel.launch(viewModel.dispatchers.io) {
            viewModel.fetchBanners()
        }
    }

    override fun onDestroy() {
        viewModel.clearDisposables()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    fun handleBack(activity: Activity, intent: Intent?, action: (() -> Unit)?) {
        // Forwards the same three arguments unchanged to k_2.handleBack.
        k_2.handleBack(activity, intent, action)
    }

    /**
     * The error observer calls this with cancelable true, so the error dialog can be dismissed.
     */
    fun Activity.handleError(throwable: Throwable, cancelable: Boolean) {
        dialogs.showError(this, throwable, cancelable)
    }

}
