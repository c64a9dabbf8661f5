@file:JvmName("LibraryListExtensions")

package app.recyclerview

import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Registers [observer] on this adapter exactly once (see RecyclerViewExtensionsKt). */
fun RecyclerView.Adapter<*>.reattachObserver(observer: RecyclerView.AdapterDataObserver) =
    RecyclerViewExtensionsKt.reattachObserver(this, observer)

/** Spaces the library list's cells for its grid's column count. */
fun RecyclerView.addItemSpacing(resources: Resources) {
    val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
    addItemDecoration(GridSpanMarginDecoration(spanCount, resources))
}
