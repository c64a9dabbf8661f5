/*
 * Binds one comic into a detail item and turns footer clicks into a callback. Each bind sets the
 * server and the comic on the binding and flushes pending bindings. It then cancels the previous
 * click job before launching a new one in the owner's lifecycle scope, so a recycled holder
 * answers only for its current comic.
 */
package app.books

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job

import app.recyclerview.BindingViewHolder
import app.databinding.ComicDetailBinding4

import com.lorvarix.library.data.core.comic.Comic

import kotlin.jvm.internal.b0_2

import app.comic4.ServerEnvironment

class ComicViewHolder(binding: ComicDetailBinding4, val lifecycleOwner: LifecycleOwner, val server: ServerEnvironment, val onClicked: (Comic) -> Unit) : BindingViewHolder(binding) {
    private val touchItemCollection = binding.footer
    private var clickJob: Job? = null

    fun bindComic(comic: Comic) = binding.run {
        if (this is ComicDetailBinding4) {
            setViewModel(server)
            setComic(comic)
            executePendingBindings()
            clickJob?.cancel()
            clickJob = b0_2.launchIn(b0_2.onEach(ComicClickContinuation(this@ComicViewHolder, comic, null), mi.a_2.throttleFirst(b0_2.clicks(touchItemCollection))), this@ComicViewHolder.lifecycleOwner.lifecycleScope)
        }
    }

    override fun onDetached() {}
}
