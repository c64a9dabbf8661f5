/*
 * Shows a coin product group as a flat list of identical product rows, each with a title, an
 * optional description and a formatted price, and passes row clicks to the supplied listener. The
 * items are taken from the group at construction, and each bind reads the product at the same
 * position. All rows share one currency formatter, which is reset on each bind. An inner
 * decoration draws a thin line over the top of each product row.
 */
package com.lorvarix.billing.ui.section

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pritenor.sectionadapter.a_2
import com.lorvarix.api.common.internal.model.CoinProductGroup
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.api.common.util.matchesBadge
import com.lorvarix.billing.R
import com.lorvarix.billing.ui.product.ProductAdapter
import java.text.NumberFormat
import java.util.Currency

class GeneralProductSection(group: CoinProductGroup,
                            val listener: ProductAdapter.EventListener) : a_2<CoinProduct>(false) {

    companion object {
        const val ITEM_TYPE_CONTENT = 0x30
    }

    /**
     * Created on first use and shared by all holders of this section, so it keeps whichever
     * currency the last bind set.
     */
    private val numberFormat: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance()
    }

    /**
     * Every position gets this one type, so each holder created here is a ProductHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_CONTENT
    }

    override fun getItemViewTypes(): IntArray {
        return intArrayOf(ITEM_TYPE_CONTENT)
    }

    override fun getItemSpan(position: Int): Int {
        return -10
    }

    /**
     * Runs once per section, so the product list is read from the group only at this point.
     */
    init {
        setItems(group.items)
        addItemDecoration(DividerItemDecoration())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductHolder(parent)
    }

    /**
     * Position indexes items directly, with no header offset. The lambda captures this row's
     * product, so a recycled holder reports the product it was last bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductHolder) {
            val product = items.get(position)
            holder.bind(product) { listener.onProductClick(product) }
        }
    }

    inner class ProductHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.lzb_item_activity_product_list_general_content, parent, false)) {

        fun bind(product: CoinProduct, onClick: () -> Unit) {
            with(itemView) {
                findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_general_content_title).apply {
                    text = Html.fromHtml(product.title)
                }
                findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_general_content_description).apply {
                    // TextUtils.isEmpty is true for both null and "", so a missing description
                    // hides the view even when the badge matches. GONE also frees the view's
                    // space.
                    if (!TextUtils.isEmpty(product.description) && matchesBadge(product.badge, "S")) {
                        text = Html.fromHtml(product.description)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // This must run before the format call below, or the price shows in the previous
                // row's currency. Currency.getInstance throws for a code it does not know.
                numberFormat.currency = Currency.getInstance(product.currency)
                findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_general_content_price).apply {
                    text = numberFormat.format(product.price)
                }
                setOnClickListener { onClick.invoke() }
            }
        }

    }

    inner class DividerItemDecoration : RecyclerView.ItemDecoration() {

        private val divider: ColorDrawable by lazy {
            ColorDrawable(Color.parseColor("#D9D9D9"))
        }

        /**
         * Only attached children are visited. For a product row with left 0, right 480 and top
         * 120, the line covers x 0..480 and y 120..121 and is drawn over the row's content.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0..childCount - 1) {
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
