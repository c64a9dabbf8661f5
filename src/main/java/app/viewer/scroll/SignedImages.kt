package app.viewer.scroll

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.image.GridTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.lorvarix.api.common.enums.MediaType

/**
 * Loads one page image from its signed URL. The episode's shuffle key ("0" for none) puts the
 * page's cells back in order; an image wider than the page is scaled to the page width. The view
 * holder hears whether the load succeeded.
 */
internal fun ImageView.loadSignedImage(
    fragment: Fragment,
    url: String,
    screenWidth: Int,
    position: Int,
    imageWidth: Int,
    isResizeRequired: Boolean,
    viewHolder: RequestListener<Drawable>,
    mediaType: MediaType,
    shuffleUuid: String,
) {
    val width = if (isResizeRequired) imageWidth else Int.MIN_VALUE
    Glide.with(fragment)
        .load(url)
        .transform(GridTransformation(shuffleUuid, width, Int.MIN_VALUE))
        .listener(viewHolder)
        .into(this)
}
