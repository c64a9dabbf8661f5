package home.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.library.data.core.comic.Comic
import app.databinding.ComicItemBinding10
import app.comic4.ServerEnvironment
import app.recyclerview.DetachAwareAdapter

class ScheduledComicAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val pageName: String,
    private val comics: List<Comic>
) : DetachAwareAdapter() {

    override fun getItemCount(): Int {
        return comics.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates UndefinedComicViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UndefinedComicViewHolder).bind(comics[position])
    }

    /**
     * viewType is ignored, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UndefinedComicViewHolder(
            ComicItemBinding10.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), server, lifecycleOwner, pageName
        )
    }

}
