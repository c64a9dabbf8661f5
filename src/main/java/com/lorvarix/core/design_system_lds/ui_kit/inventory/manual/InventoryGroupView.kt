/*
 * A RecyclerView set up in init for fixed-size, non-nested scrolling that draws into its padding
 * without a horizontal scrollbar; groupAdapter must be assigned before it is read.
 */
package com.lorvarix.core.design_system_lds.ui_kit.inventory.manual

import inventory.GroupAdapter

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class InventoryGroupView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    lateinit var groupAdapter: GroupAdapter

    init {
        setHasFixedSize(true)
        clipToPadding = false
        isNestedScrollingEnabled = false
        isHorizontalScrollBarEnabled = false
    }


}
