/*
 * Shows a fixed list of episode detail models as icon-and-text rows in a RecyclerView.
 * onCreateViewHolder wraps an inflated IconTextRowBinding in a ComicItemHolder. Binding fills in
 * the thumbnail, the badge icon, the adult marker, the title and the artist names, and sends row
 * clicks to the supplied callback.
 */
package episodelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextRowBinding
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel
import badge.BadgeFactory
import image.ImageCornerStyle
import loader.loadImage
import reactivecircus.flowbinding.android.view.clicks
import util.drawable
import app.recyclerview.BindingViewHolder
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EpisodeListDetailAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val comics: List<EpisodeListDetailUIModel>,
    private val onClickComic: (View, EpisodeListDetailUIModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    /**
     * The count is fixed when the adapter is built; ComicsListObserver installs a new adapter
     * rather than changing comics.
     */
    override fun getItemCount() = comics.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a ComicItemHolder whose binding is an IconTextRowBinding is filled in;
        // onCreateViewHolder creates just that kind.
        with(holder as BindingViewHolder) {

            var badge: Badge
            var badgeIcon: Int

            when (this) {

                is ComicItemHolder -> {
                    val item = comics[position]

                    when (val viewBinding = this.binding) {

                        is IconTextRowBinding -> {
                            // getDimension returns pixels as a Float, and toInt truncates them, so
                            // 72.6 becomes 72.
                            viewBinding.secondIcon.let { icon ->
                                icon.loadImage(
                                    item.thumbnailUrl,
                                    width = itemView.resources.getDimension(R.dimen.episode_list_detail_item_thumbnail_width).toInt(),
                                    height = itemView.resources.getDimension(R.dimen.episode_list_detail_item_thumbnail_height).toInt(),
                                    cornerRadius = itemView.resources.getDimension(R.dimen.comic_placeholder_radius).toInt(),
                                    cornerStyle = ImageCornerStyle.ROUNDED_CORNERS,
                                    placeholder = R.drawable.comic_placeholder_scalable.drawable(itemView.context)
                                )
                            }

                            // BadgeFactory returns the badge and its icon resource as a pair,
                            // built from the item's badge list.
                            val (_badge, _badgeIcon) = BadgeFactory.badgeIcon(item.badges)
                            badge = _badge
                            badgeIcon = _badgeIcon

                            viewBinding.thirdIcon.also { icon ->
                                when (Badge.NONE != badge) {
                                    true -> {
                                        icon.setImageResource(badgeIcon)
                                        icon.isVisible = true
                                    }

                                    false -> icon.isVisible = false
                                }
                            }

                            // Set on every bind for the same recycling reason; it is visible only
                            // when the badges include ADULT.
                            viewBinding.firstIcon.isVisible =
                                item.badges.containsBadge(Badge.ADULT)
                            viewBinding.secondText.text = item.title
                            // joinToString uses the default ", " separator, so [A, B] becomes "A,
                            // B"; an empty list gives an empty text.
                            viewBinding.firstText.text = item.artists.joinToString()

                            // Each bind replaces the row's click listener with one for the current item.
                            itemView.setOnClickListener {
                                onClickComic.invoke(this.itemView, item)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Every row shares one view type, and each holder also gets the lifecycle owner and click
     * callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ComicItemHolder(
            IconTextRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            lifecycleOwner,
            onClickComic
        )
}
