package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import image.ImageCornerStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Kotlin runtime statics that R8 merged under this name (the same ones app.di7.Intrinsics holds):
 * null checks, equality, lazy, launch$default, and of the app's: a text's markup as shown text and
 * ImageView.loadImage$default.
 */
object CommonKt {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) =
        app.di7.Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) =
        app.di7.Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** launch$default: bit 1 of [mask] drops [context], bit 2 drops [start]. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = app.di7.Intrinsics.launch(scope, context, start, block, mask)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** The text with its HTML markup applied, as a TextView shows it. */
    @JvmStatic
    fun toText(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** loadImage$default, as app.util.ViewExtensions.loadImage. */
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
    ) = ViewExtensions.loadImage(view, source, width, height, cornerRadius, cornerStyle, placeholder,
        diskCacheStrategy, listener, mask)
}
