package extensions

import android.widget.ImageView
import image.ImageCornerStyle
import loader.loadImage as loadInto

/** Loads [source] into the view with the given corner transform (none by default). */
fun ImageView.loadImage(source: Any?, transform: ImageCornerStyle? = null) {
    loadInto(source, cornerStyle = transform)
}
