/*
 * Base holder built on a data binding's root view; subclasses define the detach handling the
 * adapters call.
 */
package com.lorvarix.library.core.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun onViewDetached()
}
