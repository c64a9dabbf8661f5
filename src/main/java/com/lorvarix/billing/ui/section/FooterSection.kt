/*
 * Supplies one footer row that renders descriptionInHtml as HTML with clickable links, and
 * registers a divider decoration when the section is built. On each draw pass the decoration goes
 * through the RecyclerView's current children and draws a one-pixel line along the top of each
 * child for which parent.b yields a TextHolder. descriptionInHtml is a var that is read at bind
 * time, so a new value shows on the next bind.
 */
package com.lorvarix.billing.ui.section

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.pritenor.sectionadapter.a_2
import com.lorvarix.billing.R

class FooterSection(var descriptionInHtml: String) : a_2<Void>(false) {

    companion object {
        const val ITEM_TYPE_CONTENT = 0B00_10_0000
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return TextHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder is TextHolder) {
            holder.bind(descriptionInHtml)
        }
    }

    private val mItemViewTypes = intArrayOf(ITEM_TYPE_CONTENT)

    /**
     * Same value as ITEM_TYPE_CONTENT, the only entry in mItemViewTypes.
     */
    override fun getItemViewType(position: Int): Int {
        return 0B00_10_0000
    }

    override fun getItemViewTypes(): IntArray {
        return mItemViewTypes
    }

    override fun getItemSpan(position: Int): Int {
        return -10
    }

    override fun getChildCount() = 1

    inner class DividerItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Created on first use and reused on every later draw pass.
         */
        private val divider: ColorDrawable by lazy {
            ColorDrawable(Color.parseColor("#D9D9D9"))
        }

        /**
         * onDrawOver paints after the children, so the line sits on top of the row's content.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            c.run {
                parent.childCount.let { childCount ->
                    (0..(childCount - 1)).forEach { idx ->
                        parent.getChildAt(idx).let { target ->
                            if (parent.b(target) is TextHolder) {
                                divider.run {
                                    // Spans the child's full width and its top pixel row; a child
                                    // whose top is 400 gets a line from 400 to 401.
                                    setBounds(target.left, target.top, target.right, target.top + 1)
                                    draw(c)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    inner class TextHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.lzb_item_activity_product_list_footer, parent, false)) {

        fun bind(descriptionInHtml: String) {
            itemView.findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_footer).run {
                text = Html.fromHtml(descriptionInHtml)
                // Without LinkMovementMethod, links in the HTML would show but would not respond
                // to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Passes one new DividerItemDecoration to addItemDecoration each time a FooterSection is
     * constructed.
     */
    init {
        addItemDecoration(DividerItemDecoration())
    }
}
