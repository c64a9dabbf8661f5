/*
 * Three-argument callback whose behaviour is chosen by kind. For kind 0 it takes an extra, a comic
 * free timer and a user timer list, and makes their merge the current extra. For any other kind it
 * takes policy, signature and key-pair id strings and preloads a signed image. subject and target
 * change meaning with kind: they are a Direction and the view model for 0, and a PageComicAdapter
 * and a base URL otherwise.
 */
package app.comic.viewer

import android.net.Uri

import app.photo.PageComicAdapter
import com.lorvarix.api.common.model.UserFreeTimer
import com.bumptech.glide.Glide
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicViewExtra

class ViewerResultHandler(
    private val kind: Int,
    private val subject: Any?,
    private val target: Any?
) : (Any?, Any?, Any?) -> Unit {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val extra = p1 as ComicViewExtra
                val timer = p2 as ComicFreeTimer?
                val list = p3 as List<*>?
                val result = extra.copy(
                    comicFreeTimer = timer,
                    episodesFreeTimer = (list as List<UserFreeTimer>?) ?: emptyList()
                )
                // Moving Next keeps the outgoing extra as previousExtra and drops nextExtra, and
                // Previous mirrors this. Other directions leave both untouched.
                when (subject as Direction) {
                    Direction.Next -> {
                        val vm = target as ComicViewModelImpl
                        vm.previousExtra = vm.getCurrentExtra()
                        vm.nextExtra = null
                    }
                    Direction.Previous -> {
                        val vm = target as ComicViewModelImpl
                        vm.nextExtra = vm.getCurrentExtra()
                        vm.previousExtra = null
                    }
                    else -> {}
                }
                val vm = target as ComicViewModelImpl
                // loadedEpisodeIds is the set that EpisodeLoader2 later passes to
                // checkCollectedEpisode.
                vm.loadedEpisodeIds = result.collectedEpisodeIds
                vm.currentComicViewExtra = result
                ComicViewModelImpl.loadEpisode(vm, vm.getCurrentExtra())
            }
            else -> {
                // These three strings become the Policy, Signature and Key-Pair-Id query
                // parameters. Each one is encoded by appendQueryParameter and added after any
                // query that target already has.
                val policy = p1 as String
                val signature = p2 as String
                val keyPairId = p3 as String
                // Preloads the image through the signed URL.
                Glide.with((subject as PageComicAdapter).fragment)
                    .load(
                        Uri.parse(target as String).buildUpon()
                            .appendQueryParameter("Policy", policy)
                            .appendQueryParameter("Signature", signature)
                            .appendQueryParameter("Key-Pair-Id", keyPairId)
                            .build()
                            .toString()
                    )
                    .preload()
            }
        }
    }
}
