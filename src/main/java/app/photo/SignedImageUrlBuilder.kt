package app.photo

import android.net.Uri
import uk.co.senab.photoview.PhotoView
import com.lorvarix.api.comics.model.ContentImage

internal class SignedImageUrlBuilder(
    private val photoView: PhotoView,
    private val adapter: PageComicAdapter,
    private val image: ContentImage,
    private val width: Int,
    private val height: Int,
    private val callback: PageViewHolder,
) : (
    String,
    String,
    String,
) -> Unit {

    /**
     * Receives the three signing values and appends them to the image URI as the Policy, Signature
     * and Key-Pair-Id query parameters.
     */
    override fun invoke(
        policy: String,
        signature: String,
        keyPairId: String,
    ) {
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
}
