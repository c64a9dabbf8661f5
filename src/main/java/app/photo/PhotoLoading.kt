package app.photo

import androidx.fragment.app.Fragment
import app.image.GridTransformation
import com.bumptech.glide.Glide
import com.lorvarix.api.common.enums.MediaType
import uk.co.senab.photoview.PhotoView

/**
 * Loads one page of the page viewer into the photo view. The episode's shuffle key ("0" for none)
 * puts the page's cells back in order; a page larger than the texture limit is fitted to the
 * container size. The page holder hears whether the load succeeded.
 */
internal fun PhotoView.loadPhoto(
    fragment: Fragment,
    url: String,
    width: Int,
    height: Int,
    adapterPosition: Int,
    isLaunchComic: Boolean,
    listener: PhotoLoadListener,
    mediaType: MediaType,
    userAlias: String,
) {
    val targetWidth = if (isLaunchComic) width else Int.MIN_VALUE
    val targetHeight = if (isLaunchComic) height else Int.MIN_VALUE
    Glide.with(fragment)
        .load(url)
        .transform(GridTransformation(userAlias, targetWidth, targetHeight))
        .listener(listener)
        .into(this)
}
