/*
 * Loads a scroll-viewer page image from a signed URL. The three signing values are appended as
 * query parameters to the image's URI, and the result is passed with layout details to
 * loadSignedImage.
 */
package app.viewer.scroll

import android.net.Uri
import android.util.DisplayMetrics
import com.lorvarix.api.comics.model.ContentImage

private class SignedImageLoader(
    private val holder: ScrollImageViewHolder,
    private val host: ComicViewerAdapter,
    private val image: ContentImage,
    private val metrics: DisplayMetrics,
    private val position: Int
) : (String, String, String) -> Unit {
    /**
     * A fragment without arguments, or without the shuffle key, uses "0". Resizing is decided
     * against the adapter's page width.
     */
    override fun invoke(policy: String, signature: String, keyPairId: String) =
        holder.binding.ivScrollItem.loadSignedImage(
            fragment = host.fragment,
            url = Uri.parse(image.uri).buildUpon()
                .appendQueryParameter("Policy", policy)
                .appendQueryParameter("Signature", signature)
                .appendQueryParameter("Key-Pair-Id", keyPairId)
                .build()
                .toString(),
            screenWidth = metrics.widthPixels,
            position = position,
            imageWidth = host.pageWidth,
            isResizeRequired = image.isResizeRequired(host.pageWidth),
            viewHolder = holder,
            mediaType = image.mediaType,
            shuffleUuid = host.fragment.arguments?.getString("com.lorvarix.grimm.episode_shuffle_key") ?: "0"
        )
}
