/*
 * Reacts to one observed stream of viewer state, selected by the integer kind fixed at
 * construction. The invoke method casts the untyped value to what that kind expects. Boolean kinds
 * go to onStateChanged, which toggles the title, the pass popup, audio playback, or the banner
 * dialog, or refreshes the options menu. Other kinds act directly, for example by requesting
 * purchases, setting the title, replacing the media player, updating progress, tracking screen
 * views and pass purchases, or showing purchase snackbars. Kinds 9 and 10 share
 * fragment.mediaPlayerHolder: kind 9 installs a new player and clears prepared, and kind 10 only
 * starts playback once prepared is true again.
 */
package comic.viewer

import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.R
import comic.banner.PickBannerDialogFragment
import app.comic.ComicHelper
import app.tracking.events.PurchaseType
import fragment.supportActionBarOf
import java.io.IOException
import kotlin.math.absoluteValue
import app.listitem.WorkModel
import app.navigation.ViewerRoute
import app.comic.viewer.EpisodeData
import app.comic.viewer.PassBase
import app.comic.viewer.PassPurchased
import app.comic.viewer.PurchaseState
import app.comic.viewer.PurchasedState
import app.comic.viewer.ReadyState
import app.comic.viewer.LorvarixPassPurchased
import app.reader.MediaPreparedListener
import analytics.AnalyticsEvents

/**
 * A state value whose type does not match the cast for this instance's kind makes invoke throw a
 * ClassCastException.
 */
class ViewerStateHandler(
    val fragment: ComicViewerFragment,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Called by invoke for the boolean kinds (0, 1, 3, 4, 5, 7, 8, 10, 11, 13). Kind 13 has no
     * branch of its own and reaches the else case. Kinds 5 and 10 ignore a null value.
     */
    fun onStateChanged(value: Boolean?) {
        when (kind) {
            0 -> fragment.binding?.includedBinding?.setShowTitle(value)
            1 -> fragment.binding?.includedBinding?.setShowTitle(value)
            3 -> fragment.activity?.invalidateOptionsMenu()
            4 -> fragment.activity?.invalidateOptionsMenu()
            // True shows the pass popup and false hides it.
            5 -> {
                if (value == true) {
                    fragment.context?.let { context ->
                        context.resources.displayMetrics.widthPixels.let { width ->
                            val popup = fragment.lorvarixPassPopup
                            // The x offset right-aligns the popup minus a margin. For example, a
                            // width of 1080, a popup width of 300 and a margin of 16 give 764. The
                            // negative y offset lifts it by the top margin.
                            val binding = fragment.requireBinding()
                            // align the popup's right edge with the screen edge, below the anchor
                            popup.showAsDropDown(
                                binding.appBar,
                                width.toInt() - fragment.lorvarixPassPopup.width -
                                    fragment.resources.getDimensionPixelOffset(R.dimen.lorvarixPass_margin_right),
                                -fragment.resources.getDimensionPixelOffset(R.dimen.lorvarixPass_margin_top),
                                Gravity.TOP or Gravity.LEFT
                            )
                        }
                    }
                } else if (value == false) {
                    // Dismissing only when showing avoids work for a popup that is already closed.
                    if (fragment.lorvarixPassPopup.isShowing) {
                        fragment.lorvarixPassPopup.dismiss()
                    }
                }
            }
            7 -> fragment.activity?.invalidateOptionsMenu()
            8 -> fragment.activity?.invalidateOptionsMenu()
            10 -> {
                if (value == true) {
                    val holder = fragment.mediaPlayerHolder
                    val player = holder.player
                    // Playback needs both a player and a completed preparation. seekTo(0) means
                    // each true value restarts the sound from the beginning.
                    if (player != null && holder.prepared) {
                        try {
                            player.seekTo(0)
                            player.start()
                        } catch (e: IllegalStateException) {
                            // the player is not in a playable state; ignored
                        }
                    }
                } else if (value == false) {
                    val holder = fragment.mediaPlayerHolder
                    val player = holder.player
                    // Only a player that is currently playing is paused.
                    if (player != null && player.isPlaying) {
                        try {
                            holder.player!!.pause()
                        } catch (e: Throwable) {
                            // pausing failures are ignored
                        }
                    }
                }
                // The menu is refreshed for true, false and null alike.
                fragment.activity?.invalidateOptionsMenu()
            }
            11 -> fragment.activity?.invalidateOptionsMenu()
            else -> {
                // The banner dialog opens only for a true value in portrait; landscape or false
                // does nothing. The class's canonical name is used as the fragment tag.
                if (value!! && fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    val dialog: DialogFragment = PickBannerDialogFragment()
                    dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_Dialog)
                    transaction.add(dialog, PickBannerDialogFragment::class.java.canonicalName)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Each kind's expected type is fixed by its cast below. Kinds 0 to 15 have their own branches,
     * and any other kind is read as a PurchaseState.
     */
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> onStateChanged(state as Boolean?)
            1 -> onStateChanged(state as Boolean?)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val p = state as Triple<Int, ComicViewExtra, List<BaseEpisode<*>>>
                val episodes = p.third

                when (p.first) {
                    0 -> {
                        val comicViewExtra = p.second
                        // A single purchase carries no reward points.
                        fragment.requestPurchase(comicViewExtra.comic, episodes, 0)
                    }

                    // bulk purchase: apply the reward of the scopes matching the episode count
                    1 -> {
                        val extra = p.second
                        // Every scope whose range contains the episode count matches, and the
                        // largest point wins. For example, 5 episodes with scopes 1..9→10 and
                        // 5..20→30 yields 30; no match yields 0.
                        val eligibleCoinPoint =
                            extra
                                .rewardScopes
                                .filter { it.inRange(episodes.size) }
                                .map { it.point }
                                .maxOrNull() ?: 0
                        fragment.requestPurchase(extra.comic, episodes, eligibleCoinPoint)
                    }
                }
            }

            3 -> onStateChanged(state as Boolean?)
            4 -> onStateChanged(state as Boolean?)
            5 -> onStateChanged(state as Boolean?)
            6 -> {
                // The title must be a non-null String here.
                val title = state as String
                fragment.supportActionBarOf()?.title = title
            }
            7 -> onStateChanged(state as Boolean?)
            8 -> onStateChanged(state as Boolean?)
            9 -> {
                // Only the second element, the sound URI, is used. A null URI leaves the current
                // player as it is but still refreshes the menu.
                val pair = state as Pair<*, *>
                if (pair.second != null) {
                    val holder = fragment.mediaPlayerHolder
                    val uri = pair.second as Uri
                    // Clearing prepared first keeps kind 10 from starting the new player before
                    // its asynchronous preparation completes.
                    holder.prepared = false
                    // Stopping can fail in some player states, so failure is ignored and the
                    // previous player is released either way.
                    holder.player?.let { previous ->
                        try {
                            previous.stop()
                        } catch (e: IllegalStateException) {
                            // the player was not in a stoppable state; it is released below
                        }
                        previous.release()
                    }
                    val player = MediaPlayer()
                    // The holder gets the player only after prepareAsync has been called. If the
                    // data source cannot be opened, the player is released and the holder is left
                    // without one.
                    try {
                        player.setDataSource(holder.context, uri)
                        player.setOnPreparedListener(MediaPreparedListener(holder))
                        player.prepareAsync()
                        holder.player = player
                    } catch (e: IOException) {
                        player.release()
                        holder.player = null
                    }
                }
                fragment.activity?.invalidateOptionsMenu()
            }
            10 ->
                onStateChanged(state as Boolean?)
            11 -> onStateChanged(state as Boolean?)
            // The value must be a non-null Int progress for the bottom navigation.
            12 -> fragment.binding?.bottomNavigation?.setProgress(state as Int)
            13 -> onStateChanged(state as Boolean?)
            14 -> {
                val e = state as EpisodeData
                // The view model gets the aliases before the screen view is tracked, and only
                // episodes flagged willTrackScreenView are tracked.
                if (e.willTrackScreenView) {
                    val extra = e.comicViewExtra
                    fragment.containerViewModel.setComicAlias(extra.comicAlias)
                    fragment.containerViewModel.setEpisodeId(extra.episodeAlias)

                    fragment.screenTracker.track(
                        fragment,
                        ViewerRoute(extra.comicAlias, extra.episodeAlias),
                    )
                }
            }
            15 -> {
                val passState = state as PassBase
                // Only a purchased pass state is tracked. The coin is sent as an absolute value so
                // a negative amount is reported as positive, and a missing title becomes an empty
                // string.
                if (passState is PassPurchased) {
                    val referer = ComicViewerFragment.getRefer(fragment, passState)
                    AnalyticsEvents.trackEpisodeEvent(
                        PurchaseType.PurchaseLorvarixPass,
                        WorkModel(passState.comic.display?.title ?: ""),
                        passState.purchased.coin.absoluteValue.toLong(),
                        fragment.viewerHelper.fromApiComic(passState.comic),
                        ComicHelper.toEpisode(passState.episode),
                        passState.purchased,
                        referer,
                    )
                }
            }
            else -> {
                // Each known purchase state shows one short snackbar, and only while the binding's
                // root view exists. Unknown states do nothing.
                when (val s = state as PurchaseState) {
                    is PurchasedState -> {
                        fragment.binding?.root?.let { view ->
                            Snackbar.make(
                                view,
                                R.string.purchase_error_already_purchased,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is ReadyState -> {
                        fragment.binding?.root?.let { view ->
                            Snackbar.make(
                                view,
                                R.string.comic_viewer_lorvarix_pass_enabled,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is LorvarixPassPurchased -> {
                        // The message is formatted with the episode alias first and the used coin
                        // second, matching the string's placeholders.
                        fragment.binding?.root?.let { view ->
                            Snackbar.make(
                                view,
                                fragment.getString(R.string.comic_viewer_lorvarix_pass_purchased_message)
                                    .format(s.episodeAlias, s.usedCoin),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is PurchaseState.PageNoMoreNext -> {
                        fragment.binding?.root?.let { view ->
                            Snackbar.make(
                                view,
                                R.string.comic_viewer_page_no_more_next_episode,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is PurchaseState.PageProceedNext -> {
                        fragment.binding?.root?.let { view ->
                            Snackbar.make(
                                view,
                                R.string.comic_viewer_page_proceed_to_next_episode,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is PurchaseState.PageNoMorePrevious -> {
                        fragment.binding?.root?.let { view ->
                            Snackbar.make(
                                view,
                                R.string.comic_viewer_page_no_more_previous_episode,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is PurchaseState.PageProceedPrevious -> {
                        fragment.binding?.root?.let { view ->
                            Snackbar.make(
                                view,
                                R.string.comic_viewer_page_proceed_to_previous_episode,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
