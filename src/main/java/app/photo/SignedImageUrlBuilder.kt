/*
 * Loads a comic page image into a PhotoView. An instance serves as a three-string callback: given
 * a policy, signature and key-pair id, it appends them as query parameters to the image URI and
 * passes the signed URL to loadPhoto, along with the page size, adapter position and listener. The
 * companion load passes a URL unchanged to the same call. Both read the episode shuffle key from
 * the fragment's arguments, falling back to "0".
 */
package app.photo

import android.net.Uri
import androidx.fragment.app.Fragment
import com.lorvarix.api.common.enums.MediaType
import uk.co.senab.photoview.PhotoView
import com.lorvarix.api.comics.model.ContentImage

internal class SignedImageUrlBuilder(
    private val photoView: PhotoView,
    private val adapter: PageComicAdapter,
    private val image: ContentImage,
    private val width: Int,
    private val height: Int,
    private val callback: PhotoLoadListener,
) : (
    String,
    String,
    String,
) -> Unit {

    override fun invoke(
        policy: String,
        signature: String,
        keyPairId: String,
    ) {
        // adapter.position is read when this runs, not when the builder is created. Uri.Builder
        // encodes each value and keeps any existing query, adding the three parameters after it.
        photoView.loadPhoto(
            fragment = adapter.fragment,
            url = Uri.parse(image.uri).buildUpon().appendQueryParameter("Policy", policy).appendQueryParameter("Signature", signature).appendQueryParameter("Key-Pair-Id", keyPairId).build().toString(),
            width = width,
            height = height,
            adapterPosition = adapter.position,
            isLaunchComic = image.isResizeRequired(adapter.position),
            listener = callback,
            mediaType = image.mediaType,
            userAlias = adapter.fragment.arguments?.getString("com.lorvarix.grimm.episode_shuffle_key") ?: "0",
        )
    }

    companion object {
        /** Loads an image that needs no signature straight from its URL. */
        fun load(
            photoView: PhotoView,
            fragment: Fragment,
            url: String,
            width: Int,
            height: Int,
            adapterPosition: Int,
            isLaunchComic: Boolean,
            listener: PhotoLoadListener,
            mediaType: MediaType,
        ) {
            photoView.loadPhoto(
                fragment = fragment,
                url = url,
                width = width,
                height = height,
                adapterPosition = adapterPosition,
                isLaunchComic = isLaunchComic,
                listener = listener,
                mediaType = mediaType,
                userAlias = fragment.arguments?.getString("com.lorvarix.grimm.episode_shuffle_key") ?: "0",
            )
        }
    }
}
