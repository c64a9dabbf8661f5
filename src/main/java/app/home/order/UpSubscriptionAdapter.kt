/*
 * Binds a list of comics into cards with a tall thumbnail, badges, an adult flag and a title, each
 * with a throttled click collector that runs OrderUpSubscriptionEpisodeLauncher. launcherJobs
 * keeps one job per holder, which is cancelled and replaced on every rebind.
 */
package app.home.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.databinding.ThumbnailBadgeBinding as HomeOrderUpSubscriptionItemBinding
import app.comic4.ServerEnvironment
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import app.recyclerview.DetachAwareAdapter
import app.flow.throttleFirst
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpSubscriptionAdapter (val presenter: ServerEnvironment, val lifecycleOwner: LifecycleOwner, val comics: List<Comic>) : DetachAwareAdapter() {

    private val launcherJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = comics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeOrderUpSubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderUpSubscriptionViewHolder(binding, presenter, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderUpSubscriptionViewHolder).let { h ->
            val item = comics[position]

            // A collector is launched on each bind in the owner's lifecycle scope. The one from
            // the holder's previous bind is cancelled first.
            launcherJobs.remove(h)?.cancel()
            // The click collector is launched into this coroutine's scope, so it becomes a child;
            // cancelling the stored job on the next bind also cancels the collector.
            launcherJobs[h] = h.owner.lifecycleScope.launch {
                b0_2.launchIn(
                    b0_2.onEach(OrderUpSubscriptionEpisodeLauncher(h, item, null), b0_2.clicks(h.actionView).throttleFirst()),
                    this
                )
            }

            (h.binding as? HomeOrderUpSubscriptionItemBinding)?.apply {
                // The adult flag is true only when the comic's badges contain Badge.ADULT. The
                // thumbnail is built from the comic's id and updatedAt, with comic_placeholder as
                // its placeholder.
                setItem(BadgeCardModel(
                        ComicThumbnail(h.server, ThumbnailSize.Tall, item.id, item.updatedAt, R.drawable.comic_placeholder),
                        item.badges,
                        item.badges.containsBadge(Badge.ADULT),
                        item.title
                ))

                // Applies the model at once so a recycled card does not briefly show the previous
                // comic.
                executePendingBindings()
            }
        }
    }

}
