/*
 * Shows a coin product group as a banner row, then one row per product, then a trailing divider
 * row, and passes product clicks to the listener. getChildCount adds the divider row,
 * getItemViewType picks a row type from the position, and onCreateViewHolder and onBindViewHolder
 * map each type to one of three inner holders. Product rows read items at position minus one,
 * because one row comes before the products. All rows share one currency formatter that is reset
 * on each bind, and an inner decoration draws a line over the top of each product row.
 */
package com.lorvarix.billing.ui.section

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pritenor.sectionadapter.a_2
import com.bumptech.glide.g_2
import com.bumptech.glide.load.b.b_2
import com.lorvarix.api.common.internal.model.CoinProductGroup
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.billing.R
import com.lorvarix.billing.ui.product.ProductAdapter
import java.text.NumberFormat
import java.util.Currency

class PersonalizedProductSection(private val group: CoinProductGroup,
                                 val listener: ProductAdapter.EventListener) : a_2<CoinProduct>(true) {

    companion object {
        private const val ITEM_TYPE_CONTENT = 0x40
        private const val ITEM_TYPE_HEADER = 0x41
        private const val ITEM_TYPE_DIVIDER = 0x42
    }

    /**
     * Shared by every ProductHolder in this section, so each bind must set its currency before
     * formatting.
     */
    private val numberFormat: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance()
    }

    /**
     * The header check runs first, and the divider is the row at items.size + 1. With 3 items,
     * products sit at positions 1..3 (items[0..2]) and the divider is at 4.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) {
            ITEM_TYPE_HEADER
        } else {
            if (items.size + 1 == position) {
                ITEM_TYPE_DIVIDER
            } else {
                ITEM_TYPE_CONTENT
            }
        }
    }

    override fun getItemViewTypes(): IntArray {
        return intArrayOf(ITEM_TYPE_HEADER,
                ITEM_TYPE_CONTENT,
                ITEM_TYPE_DIVIDER)
    }

    override fun getItemSpan(position: Int): Int {
        return -10
    }

    // One extra row for the trailing divider
    override fun getChildCount(): Int {
        return super.getChildCount() + 1
    }

    /**
     * Loads the group's items once and registers the divider decoration. The banner URL is still
     * read from group at each bind.
     */
    init {
        setItems(group.items)
        addItemDecoration(DividerItemDecoration())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the three listed in getItemViewTypes throws. A new row type must be
        // added in both places.
        return when (viewType) {
            ITEM_TYPE_HEADER -> BannerHolder(parent)
            ITEM_TYPE_CONTENT -> ProductHolder(parent)
            ITEM_TYPE_DIVIDER -> DividerHolder(parent)
            else -> throw IllegalArgumentException("Invalid view type : $viewType")
        }
    }

    /**
     * DividerHolder has nothing to bind, so it matches no branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductHolder -> {
                // The index is offset by one for the row ahead of the products, so position 1
                // binds items[0].
                val product = items[position - 1]
                holder.bind(product) { listener.onProductClick(product) }
            }
            is BannerHolder -> {
                holder.bind(group.bannerImageUrl)
            }
        }
    }

    inner class ProductHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.lzb_item_activity_product_list_personal_content, parent, false)) {

        fun bind(product: CoinProduct, onClick: () -> Unit) {
            with(itemView) {
                findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_personal_content_title).apply {
                    text = Html.fromHtml(product.title)
                }
                // This must come before the format call, or the price is printed in the previous
                // row's currency. An unknown code makes Currency.getInstance throw.
                numberFormat.currency = Currency.getInstance(product.currency)
                findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_personal_content_price).apply {
                    text = numberFormat.format(product.price)
                }
                setOnClickListener { onClick.invoke() }
            }
        }

    }

    inner class BannerHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.lzb_item_activity_product_list_personal_banner, parent, false)) {

        /**
         * With a null URL no load starts, and the view keeps what it showed before. The cast needs
         * the banner layout's root view to be an ImageView.
         */
        fun bind(bannerImageUrl: String?) {
            if (bannerImageUrl != null) {
                g_2.c(itemView.context.applicationContext).g()
                        .a(true)
                        .a(b_2.NONE)
                        .a(bannerImageUrl)
                        .a(itemView as ImageView)
            }
        }

    }

    /**
     * Only its layout is used. onBindViewHolder has no branch for it.
     */
    inner class DividerHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.lzb_item_activity_product_list_personal_divider, parent, false))

    inner class DividerItemDecoration : RecyclerView.ItemDecoration() {

        private val divider: ColorDrawable by lazy {
            ColorDrawable(Color.parseColor("#D9D9D9"))
        }

        /**
         * For a product row whose top is 200, the line spans y 200..201 across the row's width.
         * Banner and divider rows get no line.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val holder = parent.b(child)
                when (holder) {
                    is ProductHolder -> {
                        divider.setBounds(child.left, child.top, child.right, child.top + 1)
                        divider.draw(c)
                    }
                }
            }
        }

    }

}
