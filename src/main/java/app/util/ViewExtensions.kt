package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import image.ImageCornerStyle
import loader.loadImage as load

/**
 * Statics that R8 merged under this name for the data-binding classes: the view null checks and
 * ImageView.loadImage with its defaults mask.
 */
object ViewExtensions {
    @JvmStatic
    fun checkParameterNotNull(value: Any?, paramName: String) =
        app.di7.Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkNotNull(value: Any?, expression: String) =
        app.di7.Intrinsics.checkNotNullExpressionValue(value, expression)

    /**
     * loadImage$default: bit n of [mask] (n = 1 for width ... 7 for listener) puts that argument
     * back to its default.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        source: Any?,
        width: Int,
        height: Int,
        cornerRadius: Int,
        cornerStyle: ImageCornerStyle?,
        placeholder: Drawable?,
        diskCacheStrategy: DiskCacheStrategy?,
        listener: RequestListener<Drawable>?,
        mask: Int,
    ) = view.load(
        source,
        if (mask and 0x2 != 0) 0 else width,
        if (mask and 0x4 != 0) 0 else height,
        if (mask and 0x8 != 0) 0 else cornerRadius,
        if (mask and 0x10 != 0) null else cornerStyle,
        if (mask and 0x20 != 0) null else placeholder,
        if (mask and 0x40 != 0) null else diskCacheStrategy,
        if (mask and 0x80 != 0) null else listener,
    )
}
