/*
 * Supplies one header row that shows the user's coin and point balances. When a requested coin
 * total is larger than the coin balance, the row also shows how many more coins are needed. The
 * three public fields hold these values, and onBindViewHolder passes them to BalanceHolder.bind on
 * every bind, so a change appears only the next time the row is bound.
 */
package com.lorvarix.billing.ui.section

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pritenor.sectionadapter.a_2
import com.lorvarix.billing.R

class BalanceSection(
        var balanceCoin: Int = 0,
        var balancePoint: Int = 0,
        var requestedTransactionCoinSum: Int = 0) : a_2<Void>(false) {

    companion object {
        const val ITEM_TYPE_CONTENT = 0B0_00_10_000
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BalanceHolder {
        return BalanceHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder is BalanceHolder) {
            holder.bind(balanceCoin, balancePoint, requestedTransactionCoinSum)
        }
    }

    private val mItemViewTypes = intArrayOf(ITEM_TYPE_CONTENT)

    /**
     * Returns the same value as ITEM_TYPE_CONTENT, which is also the only entry in mItemViewTypes.
     */
    override fun getItemViewType(position: Int) = 0B0_00_10_000

    override fun getItemViewTypes() = mItemViewTypes

    override fun getItemSpan(position: Int) = -10

    /**
     * A single child: the balance header.
     */
    override fun getChildCount() = 1

    inner class BalanceHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.lzb_item_activity_product_list_header, parent, false)) {

        fun bind(balanceCoin: Int, balancePoint: Int, requestedTransactionCoinSum: Int) {
            val insufficientCoins = itemView.findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_header_insufficient_coins)
            // For example, a request of 120 with a balance of 100 gives 20, so the warning shows
            // the plural text for 20; a request of 100 or less hides it.
            val differenceCoins = (requestedTransactionCoinSum - balanceCoin)
            if (differenceCoins > 0) {
                insufficientCoins.visibility = View.VISIBLE
                // Each count both selects the plural form and fills the format argument, and the
                // result is parsed as HTML.
                insufficientCoins.text = Html.fromHtml(
                        insufficientCoins.resources.getQuantityString(R.plurals.lzb_plr_n_more_coins_required, differenceCoins, differenceCoins))
            } else {
                insufficientCoins.visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_header_coin_balance).text = Html.fromHtml(
                    itemView.resources.getQuantityString(R.plurals.lzb_plr_balance_coin, balanceCoin, balanceCoin))
            itemView.findViewById<TextView>(R.id.lzb_tv_item_activity_product_list_header_point_balance).text = Html.fromHtml(
                    itemView.resources.getQuantityString(R.plurals.lzc_point, balancePoint, balancePoint))
        }
    }
}
