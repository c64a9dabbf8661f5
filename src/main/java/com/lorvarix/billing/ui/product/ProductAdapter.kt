/*
 * Builds the sectioned coin product list from named product groups in one of two display modes.
 * setProductDisplayMode removes the other mode's sections and the footer, then adds the chosen
 * mode's sections from groups; setBalance and setFooterDescription update their section in place
 * or add it when missing. groups has to be filled before a mode is set, and balancePoint is read
 * only when the point section is built.
 */
package com.lorvarix.billing.ui.product

import android.content.Context
import com.pritenor.sectionadapter.a_2
import com.pritenor.sectionadapter.b_2
import com.lorvarix.api.common.internal.model.CoinProductGroup
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.billing.ui.section.BalanceSection
import com.lorvarix.billing.ui.section.FooterSection
import com.lorvarix.billing.ui.section.GeneralProductSection
import com.lorvarix.billing.ui.section.PersonalizedProductSection
import com.lorvarix.billing.ui.section.PointProductSection

class ProductAdapter(val context: Context, private val listener: EventListener, val requestedTransactionCoinSum: Int = 0) : b_2(context) {
    var groups: Map<String, CoinProductGroup> = emptyMap()

    override fun getItemCount(): Int {
        // With neither a general nor a point product section present the list reports no items,
        // even if balance or footer sections exist.
        return if (-1 != findFirstSectionIndexWithType(GeneralProductSection::class.java)) {
            super.getItemCount()
        } else if (-1 != findFirstSectionIndexWithType(PointProductSection::class.java)) {
            super.getItemCount()
        } else {
            0
        }
    }

    private var showMode: Int = 0
    private var balancePoint: Int = 0

    fun setProductDisplayMode(mode: Int) {
        when (mode) {
            SHOW_MODE_GENERAL_AND_PERSONALIZED -> {
                removeSectionsNotInMode(mode)
                groups["personalized"]?.apply {
                    add(PersonalizedProductSection(this, listener))
                }
                // The personalized group is optional, but a missing general group throws a
                // NullPointerException here; the same holds for point_deduction below.
                groups["general"]!!.apply {
                    add(GeneralProductSection(this, listener))
                }
                showMode = mode
            }
            SHOW_MODE_POINT_DEDUCTED -> {
                removeSectionsNotInMode(mode)
                groups["point_deduction"]!!.apply {
                    // Uses the balancePoint saved by the last setBalance call, so setBalance
                    // should come first for this section to show current points.
                    add(PointProductSection(this, balancePoint, listener))
                }
                showMode = mode
            }
            else -> throw IllegalArgumentException("Unknown mode: " + mode)
        }
    }

    fun setBalance(balanceCoin: Int, balancePoint: Int) {
        this.balancePoint = balancePoint
        findSectionByType<BalanceSection>()?.apply {
            this.balanceCoin = balanceCoin
            this.balancePoint = balancePoint
        } ?: run {
            // With no balance section yet, one is inserted at index 0 so it heads the list.
            add(0, BalanceSection(balanceCoin, balancePoint, requestedTransactionCoinSum))
        }
    }

    fun setFooterDescription(description: String) {
        findSectionByType<FooterSection>()?.apply {
            descriptionInHtml = description
        } ?: run {
            // Appended at the end; every mode switch removes footer sections, so the description
            // has to be set again after setProductDisplayMode.
            add(FooterSection(description))
        }
    }

    private fun removeSectionsNotInMode(mode: Int) {
        when (mode) {
            SHOW_MODE_GENERAL_AND_PERSONALIZED -> {
                removeAllSectionsWithType(PointProductSection::class.java)
                removeAllSectionsWithType(FooterSection::class.java)
            }
            SHOW_MODE_POINT_DEDUCTED -> {
                removeAllSectionsWithType(PersonalizedProductSection::class.java)
                removeAllSectionsWithType(GeneralProductSection::class.java)
                removeAllSectionsWithType(FooterSection::class.java)
            }
            else -> throw IllegalArgumentException("Unknown mode: " + mode)
        }
    }

    private inline fun <reified T : a_2<*>> findSectionByType(): T? {
        val index = findFirstSectionIndexWithType(T::class.java)
        // -1 means no section of that type exists; otherwise the first match is cast to T.
        return if (-1 == index) {
            null
        } else {
            get(index) as T
        }
    }

    interface EventListener {
        fun onProductClick(product: CoinProduct)
    }

    companion object {
        const val SHOW_MODE_GENERAL_AND_PERSONALIZED = 0
        const val SHOW_MODE_POINT_DEDUCTED = 1
    }
}
