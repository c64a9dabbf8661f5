/*
 * A RecyclerView that lays its items out in one horizontal, non-reversed row and spaces them with
 * a HorizontalItemDecoration built from margin dimension resources.
 */
package com.lorvarix.comics.view.genre.detail.component

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvarix.comics.R

import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration

class GenrePlusBannerRecyclerView(
    context: Context,
    attrs: AttributeSet?
) :
    RecyclerView(context, attrs) {
    init {
        // Configured in init, so every instance inflated from XML gets the same layout manager and
        // decoration without further setup.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(
            HorizontalItemDecoration(
                resources,
                R.dimen.margin_12,
                null,
                R.dimen.genre_plus_banner_left_margin,
                R.dimen.genre_plus_banner_right_margin,
                R.dimen.genre_plus_banner_inner_left_margin,
                R.dimen.genre_plus_banner_inner_right_margin
            )
        )
    }
}
