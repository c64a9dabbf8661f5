/*
 * Binds a fixed list of tags into rows, each showing the tag description with the current search
 * keyword highlighted, plus a genre info block. Each bind starts a click collection on the row's
 * action view that runs TagDetailNavigation for that tag, and clickJobs keeps one job per holder.
 */
package search.tag2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInfoBinding
import app.flow.throttleFirst
import app.recyclerview.DetachAwareAdapter
import app.search6.SearchKeywordViewModel
import kotlin.jvm.internal.b0_2
import com.lorvarix.comics.R
import com.lorvarix.library.core.text.highlight
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SearchTagsAdapter(private val lifecycleOwner: LifecycleOwner,
                                 private val queryPresenter: SearchKeywordViewModel,
                                 private val tags: List<Tag>) : DetachAwareAdapter() {

    /**
     * At most one live click job per holder, because onBindViewHolder cancels and replaces the
     * stored entry.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tagsHolder = holder as SearchPreviewTagsViewHolder
        val tag: Tag = tags[position]
        val owner = tagsHolder.owner
        val query = tag.description
        // Click collection runs in the holder owner's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed, and the holder's previous collection is cancelled on rebind.
        clickJobs.remove(holder)?.cancel()
        // Clicks on actionView pass through throttleFirst before reaching the TagDetailNavigation
        // built for this position's tag.
        val clickJob: Job = b0_2.launchIn(
                b0_2.onEach(TagDetailNavigation(tagsHolder, tag, null), b0_2.clicks(tagsHolder.actionView).throttleFirst()),
                owner.lifecycleScope
        )
        clickJobs[holder] = clickJob
        // Read once at bind time, so a keyword change does not re-highlight visible rows until
        // they are bound again.
        val matchString = (tagsHolder.queryPresenter.keywordsLiveData.value as String?)
        tagsHolder.tagView.run {
            text = highlight(ContextCompat.getColor(context, R.color.text_red), query, matchString, null)
        }
        (tagsHolder.binding as? ItemInfoBinding)?.run {
            // A missing label or flag falls back to an empty string or false, e.g. null genreLabel
            // with adult true gives GenreFilter("", true).
            val label = tag.genreLabel ?: ""
            val adult = tag.adult ?: false
            val genreFilter = GenreFilter(label, adult)
            setInfo(genreFilter)
            // Applies the binding now so a recycled row does not show the previous tag's info for
            // a frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInfoBinding.inflate(inflater, parent, false)
        return SearchPreviewTagsViewHolder(binding, lifecycleOwner, queryPresenter)
    }
}
