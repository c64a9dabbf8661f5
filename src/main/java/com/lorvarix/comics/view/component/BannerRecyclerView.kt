/*
 * Lays items out in one horizontal, non-reversed row and spaces them with a single
 * TopBottomEdgeDecoration built from dimension resource ids, all set up in the constructor so a
 * layout only needs to declare the view.
 */
package com.lorvarix.comics.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import app.recyclerview.TopBottomEdgeDecoration

class BannerRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        addItemDecoration(
            TopBottomEdgeDecoration(
                resources,
                R.dimen.margin_12,
                null,
                R.dimen.margin_12,
                R.dimen.margin_12,
                R.dimen.margin_6,
                R.dimen.margin_6
            )
        )
    }
}
