/*
 * Pages items through a diff callback and hands each view's detach from the window to its holder's
 * onViewDetached.
 */
package com.lorvarix.library.core.recyclerview

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class LifecyclePagedListAdapter<T : Any, VH: LifecycleViewHolder>(callback: DiffUtil.ItemCallback<T>) : PagedListAdapter<T, VH>(callback) {

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.onViewDetached()
    }
}
