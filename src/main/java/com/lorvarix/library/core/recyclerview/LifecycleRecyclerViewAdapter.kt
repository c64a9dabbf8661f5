/*
 * Plain adapter that hands each view's detach from the window to its holder's onViewDetached.
 */
package com.lorvarix.library.core.recyclerview

import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleRecyclerViewAdapter<VH: LifecycleViewHolder> : RecyclerView.Adapter<VH>() {

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.onViewDetached()
    }
}
