/*
 * Binds a titled search result section whose items are shown in a nested grid list. Each bind
 * formats the heading and hands the section's items to a fresh SearchResultAdapter. It then
 * subscribes to the caption's clicks again, so the more action targets the section just bound.
 */
package app.search5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.comic.ComicHelper
import app.comic4.ServerEnvironment
import app.databinding.TitleSubtitleBinding
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.recyclerview.BindingViewHolder
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Section
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchSectionViewHolder(
    binding: TitleSubtitleBinding,
    private val owner: LifecycleOwner,
    private val server: ServerEnvironment,
    @JvmField val position: Int,
    private val showHeader: Boolean = false,
    private val showFooter: Boolean = false,
    private val showDivider: Boolean = false,
    @JvmField val onMoreClicked: ((Section<*>) -> String?)? = null,
    private val titleFormatter: (String, Int?) -> String,
    @JvmField val onTitleClicked: (String) -> Unit,
    private val tabletFlag: (Comic) -> Unit) :
    BindingViewHolder(binding) {

    private val tracker = ComicHelper(25)

    private val sectionList = binding.list.apply {
        // The grid uses two columns when the tablet boolean resource is true and one otherwise,
        // fixed when the holder is created; missing resources throw.
        val sectionResources = resources ?: throw IllegalStateException("Resources is null.")
        val useTwoColumns = sectionResources.getBoolean(R.bool.tablet)
        val columns = when (useTwoColumns) {
            true -> 2
            else -> 1
        }

        layoutManager = GridLayoutManager(context, columns, GridLayoutManager.VERTICAL, false)
    }

    private val moreButton: MaterialTextView = binding.caption
    private var moreJob: Job? = null
    private val showMore = false

    fun bindSection(query: String?, index: Int, section: Section<*>) {
        val b = binding as? TitleSubtitleBinding ?: return
        // The formatter gets the title and the count; the count alone goes in brackets, so 12
        // items show "(12)".
        val title = titleFormatter(section.title, section.count)

        b.apply {
            setSubtitle(title)
            setTitle("(${section.count})")
        }

        // A new adapter per bind, built with the holder's position, this section's index and the
        // formatted title, replaces the previous list contents.
        val adapter = SearchResultAdapter(
            owner,
            server,
            position,
            index,
            title,
            query,
            section.items,
            showMore,
            showHeader,
            showFooter,
            showDivider,
            tabletFlag)

        sectionList.adapter = adapter

        // Applies the heading bindings immediately rather than on the next frame.
        b.executePendingBindings()

        // Cancelling first keeps a recycled holder from opening an earlier section; the collector
        // ends with the owner's lifecycleScope.
        moreJob?.cancel()
        moreJob = moreButton
            .clicks()
            .throttleFirst()
            // Tracks the tap, then opens onMoreClicked's target for the section, else its id.
            .onEach(SearchSectionClickJob(this, moreButton, title, section, null) as suspend (Unit) -> Unit)
            .launchIn(owner.lifecycleScope)
    }

    override fun onDetached() {

    }
}
