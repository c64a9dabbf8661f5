/*
 * A linear layout manager whose extra layout space is computed once, on first use, by a
 * DimensionSupplier and then returned as an Int on every call.
 */
package com.lorvarix.comics.view.comic.viewer.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import comic.banner.DimensionSupplier

class ScrollComicViewerLayoutManager(context: Context) : LinearLayoutManager(context) {
    private val extraLayoutSpace = lazy(DimensionSupplier(context, 2))

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return (extraLayoutSpace.value as Number).toInt()
    }
}
