/*
 * Shows a group of coin products as a list section, where each row offers a product that can be
 * paid for with points. The constructor loads the group's items and attaches a divider decoration.
 * The adapter machinery then asks for view types, creates a ProductHolder per row and binds it.
 * During binding, each product's point price is compared with pointBalance, and that single test
 * decides the row's text styling, price backgrounds and whether a tap reaches
 * listener.onProductClick. The two number formatters are shared by all holders in the section.
 */
package com.lorvarix.billing.ui.section

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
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
import com.lorvarix.api.common.util.BadgeUtils
import com.lorvarix.billing.R
import com.lorvarix.billing.ui.product.ProductAdapter

import java.text.NumberFormat
import java.util.Currency

class PointProductSection(group: CoinProductGroup, val pointBalance: Int, val listener: ProductAdapter.EventListener) : a_2<CoinProduct>(false) {

    /**
     * Created on first bind and reused for every row; it uses the default locale's grouping, so
     * 1000 may render as 1,000.
     */
    private val pointFormat by lazy {
        NumberFormat.getInstance()
    }

    /**
     * A single instance serves all rows, so its currency is reset on each bind before it formats
     * anything.
     */
    private val currencyFormat by lazy {
        NumberFormat.getCurrencyInstance()
    }

    init {
        setItems(group.items)
        addItemDecoration(DividerItemDecoration())
    }

    override fun getItemViewType(position: Int): Int = ITEM_TYPE_CONTENT

    override fun getItemViewTypes(): IntArray = intArrayOf(ITEM_TYPE_CONTENT)

    override fun getItemSpan(position: Int): Int = -10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ProductHolder) {
            // position indexes the section's own items, which were loaded from group.items in
            // init.
            val item = items[position]
            viewHolder.bind(item, { listener.onProductClick(item) })
        }
    }

    /**
     * Equal values count as purchasable: with a balance of 500, a product costing 500 points is
     * enabled and one costing 600 is not.
     */
    fun CoinProduct.isPurchasableWithPoint(point: Int) = point >= pointPrice

    inner class DividerItemDecoration : RecyclerView.ItemDecoration() {
        private val divider by lazy {
            ColorDrawable(Color.parseColor("#D9D9D9"))
        }

        /**
         * Drawing happens after the children, so the line sits on top of the row content as a
         * 1-pixel strip along the top edge of each product row.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0..childCount - 1) {
                val child = parent.getChildAt(i)
                if (parent.b(child) is ProductHolder) {
                    divider.setBounds(child.left, child.top, child.right, child.top + 1)
                    divider.draw(c)
                }
            }
        }
    }

    inner class ProductHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.lzb_item_activity_product_list_point_content, parent, false)) {

        fun bind(product: CoinProduct, onClick: () -> Unit) {
            val context = itemView.context
            val disabledColor = ContextCompat.getColor(context, R.color.lzb_product_disabled)

            val title = itemView.findViewById(R.id.lzb_tv_item_activity_product_list_point_content_title) as TextView
            // In the disabled branch, toString() drops the HTML spans, so color markup in the
            // title cannot override the disabled color.
            if (product.isPurchasableWithPoint(pointBalance)) {
                title.text = Html.fromHtml(product.title)
                title.setTextColor(Color.BLACK)
            } else {
                title.text = Html.fromHtml(product.title).toString()
                title.setTextColor(disabledColor)
            }

            val description = itemView.findViewById(R.id.lzb_tv_item_activity_product_list_point_content_description) as TextView
            // The description is visible only when it is non-empty and the badge matches "S"; its
            // text and color are still set below even when it is hidden.
            if (TextUtils.isEmpty(product.description) || !BadgeUtils.matches(product.badge, "S")) {
                description.visibility = View.GONE
            } else {
                description.visibility = View.VISIBLE
            }

            if (product.isPurchasableWithPoint(pointBalance)) {
                description.text = Html.fromHtml(product.description)
                description.setTextColor(Color.BLACK)
            } else {
                description.text = Html.fromHtml(product.description).toString()
                description.setTextColor(disabledColor)
            }

            val pointPrice = itemView.findViewById(R.id.lzb_tv_item_activity_product_list_point_content_point_price) as TextView
            // For example, 1200 points renders as "-1,200P" under comma grouping.
            pointPrice.text = "-${pointFormat.format(product.pointPrice)}P"
            if (product.isPurchasableWithPoint(pointBalance)) {
                pointPrice.setBackgroundResource(R.drawable.lzb_bg_product_point_price)
            } else {
                pointPrice.setBackgroundResource(R.drawable.lzb_bg_product_point_price_disabled)
            }

            val price = itemView.findViewById(R.id.lzb_tv_item_activity_product_list_point_content_price) as TextView
            // This must run before format, because the shared formatter may still hold the
            // previous row's currency.
            currencyFormat.currency = Currency.getInstance(product.currency)
            price.text = currencyFormat.format(product.price)
            if (product.isPurchasableWithPoint(pointBalance)) {
                price.setBackgroundResource(R.drawable.lzb_bg_product_price)
            } else {
                price.setTextColor(disabledColor)
                price.setBackgroundResource(R.drawable.lzb_bg_product_price_disabled)
            }

            // Holders are recycled, so the listener is replaced or cleared on every bind rather
            // than kept from an earlier product.
            if (product.isPurchasableWithPoint(pointBalance)) {
                itemView.setOnClickListener { onClick() }
            } else {
                // Passing null to setOnClickListener still marks the view clickable, so
                // clickability is switched off afterwards.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }

    }

    companion object {
        const val ITEM_TYPE_CONTENT = 80
    }

}
