package loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import image.ImageCornerStyle

/**
 * Loads [source] (a URL string, a Uri or anything else Glide takes) into the view. A width and
 * height above zero resize the image; the corner style cuts its corners, rounded ones by
 * [cornerRadius] pixels; the placeholder shows while it loads and when it fails.
 */
@JvmOverloads
fun ImageView.loadImage(
    source: Any?,
    width: Int = 0,
    height: Int = 0,
    cornerRadius: Int = 0,
    cornerStyle: ImageCornerStyle? = null,
    placeholder: Drawable? = null,
    diskCacheStrategy: DiskCacheStrategy? = null,
    listener: RequestListener<Drawable>? = null,
) {
    var request = Glide.with(this).load(source)
    if (width > 0 && height > 0) {
        request = request.override(width, height)
    }
    when (cornerStyle) {
        ImageCornerStyle.ROUNDED_CORNERS -> if (cornerRadius > 0) request = request.transform(RoundedCorners(cornerRadius))
        ImageCornerStyle.CIRCLE_CROP -> request = request.transform(CircleCrop())
        else -> Unit
    }
    if (placeholder != null) {
        request = request.placeholder(placeholder).error(placeholder)
    }
    if (diskCacheStrategy != null) {
        request = request.diskCacheStrategy(diskCacheStrategy)
    }
    if (listener != null) {
        request = request.listener(listener)
    }
    request.into(this)
}
