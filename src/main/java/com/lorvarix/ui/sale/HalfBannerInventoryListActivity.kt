/*
 * Shows a titled, vertical list of banner images taken from a Listing, and tapping an image opens
 * that entry's targetUri. In onCreate the activity injects the presenter, sets up the toolbar,
 * attaches itself and asks the presenter to load the listing from the launching intent. The
 * presenter then drives the screen through showProgress, hideProgress and showListing. showListing
 * builds the RecyclerView with a spacing decoration and an adapter that loads each image with
 * Glide. onStop passes isFinishing to the presenter, and onDestroy detaches the view.
 */
package com.lorvarix.ui.sale

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pritenor.fixedratioviews.FixedRatioImageView
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvarix.api.wrapper.model.Listing
import com.lorvarix.api.wrapper.model.ListingItem
import com.lorvarix.comics.R
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.util.ProgressManager
import com.lorvarix.ui.base.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_half_banner_inventory_list.*

class HalfBannerInventoryListActivity : BaseActivity(), HalfBannerView {

    // Errors are not shown on this screen
    override fun showError(error: Throwable) {
    }

    // This is lazy so the progress view is looked up only after setContentView has inflated the
    // layout. It cannot be cancelled by the user.
    private val progressManager: ProgressManager by lazy {
        ProgressManager.create(this, pb_activity_half_banner_inventory_list).apply {
            setCancelable(false)
        }
    }

    // Converts dp to pixels for the current density and truncates with toInt. On a density of 2.0,
    // 16dp becomes 32px.
    private val paddingHorizontal: Int by lazy {
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
        ).toInt()
    }

    private val paddingVertical: Int by lazy {
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
        ).toInt()
    }

    // This same value is also the bottom spacing under the last item, so the list has matching
    // margins at its top and bottom.
    private val paddingVerticalFirstItem: Int by lazy {
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
        ).toInt()
    }

    lateinit var presenter: HalfBannerPresenter
        @Inject set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_half_banner_inventory_list)

        component().inject(this)
        setupToolbar()

        presenter.attachView(this)
        // This relies on attachView having run just before, so the presenter has a view to send
        // results to.
        presenter.loadListing(intent, applicationContext)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(com.lorvarix.api.R.id.lzc_toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStop() {
        // isFinishing lets the presenter tell a final exit apart from the activity merely being
        // stopped, for example when it goes to the background.
        presenter.stop(isFinishing)
        super.onStop()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showListing(list: Listing) {
        title = list.title

        rv_activity_half_banner_inventory_list.apply {
            layoutManager = LinearLayoutManager(this@HalfBannerInventoryListActivity)
            addItemDecoration(SpacingDecoration(paddingHorizontal, paddingVertical, paddingVerticalFirstItem))
            adapter = ItemAdapter(applicationContext, list.entries)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showProgress() {
        progressManager.show(1)
    }

    override fun hideProgress() {
        progressManager.hide()
    }

    inner class SpacingDecoration(private val horizontalSpacing: Int,
                                  private val verticalSpacing: Int,
                                  private val firstItemTopSpacing: Int) : RecyclerView.ItemDecoration() {

        /**
         * Non-last items get a bottom of 0, so the gap between neighbours is only the next item's
         * top. For three items on a density of 2.0, item 0 gets top 24, item 1 gets top 16, and
         * item 2 gets top 16 and bottom 24. Every item gets 32 on the left and right. A single
         * item gets top 24 and bottom 24.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
            outRect.run {
                val position = parent.getChildViewHolder(view).adapterPosition
                top = if (position == 0) firstItemTopSpacing else verticalSpacing
                left = horizontalSpacing
                right = horizontalSpacing
                bottom = if (position == parent.adapter.itemCount - 1) firstItemTopSpacing else 0
            }
        }
    }

    // The image view is built in code rather than inflated, and its ratio is fixed at 1f / 2f
    // through setAspectRatio.
    inner class ImageViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(FixedRatioImageView(parent.context).apply { setAspectRatio(1f / 2f) })

    inner class ItemAdapter(private val context: Context, private val items: List<ListingItem>)
        : RecyclerView.Adapter<HalfBannerInventoryListActivity.ImageViewHolder>() {

        // The request builder is built once per adapter and reused for every row. Disk caching is
        // turned off, and fitCenter scales each image to fit inside the view.
        private val requestBuilder: DrawableRequestBuilder<String> = Glide.with(context)
                .fromString()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
                ImageViewHolder(parent)

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.itemView.run {
                // This cast holds because onCreateViewHolder only ever wraps a
                // FixedRatioImageView.
                this as ImageView

                val entry = items[position]

                requestBuilder.load(entry.imageUri).into(this)
                // The click listener is set again on every bind, so a recycled view always opens
                // the entry it currently shows. The context used here is the adapter's
                // applicationContext.
                setOnClickListener {
                    LorvarixIntent.startActivity(context, Uri.parse(entry.targetUri))
                }
            }
        }
    }

    companion object
}
