package app.binding2

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.analytics2.AppHelpers
import image.ImageCornerStyle
import loader.loadImage
import util.formatLinks

/** Binding adapters the generated bindings call for texts, badges, selection and images. */
object BindingAdapters {

    /** Shows the text read as HTML; its anchors open when tapped. */
    @JvmStatic
    fun bindText(view: TextView, html: String?) {
        view.text = html?.formatLinks()
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun linkText(view: TextView, html: String?) = bindText(view, html)

    /** Shows the text read as HTML (bold, line breaks, links as styled spans). */
    @JvmStatic
    fun setLinkText(view: TextView, html: String?) {
        view.text = html?.formatLinks()
    }

    @JvmStatic
    fun setSelectedState(view: View, selected: Boolean?) {
        view.isSelected = selected == true
    }

    @JvmStatic
    fun setEmphasized(view: TextView, emphasized: Boolean?) {
        view.setTypeface(null, if (emphasized == true) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun setAdultBadgeVisibility(view: AppCompatImageView, badges: String?) =
        AppHelpers.setAdultBadgeVisibility(view, badges)

    @JvmStatic
    fun setBadgeIcon(view: AppCompatImageView, badges: String?) = AppHelpers.setBadgeImage(view, badges)

    /** The title text of a comic row; its badges are shown by the badge views beside it. */
    @JvmStatic
    fun setBadgesAndTitle(view: TextView, badges: String?, title: String?) {
        view.text = title
    }

    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        view.loadImage(url, placeholder = placeholder)
    }

    @JvmStatic
    fun setImageUrlWithPadding(view: ImageView, url: String?, placeholder: Drawable?, width: Float, height: Float, radius: Float) {
        view.loadImage(
            url,
            width.toInt(),
            height.toInt(),
            radius.toInt(),
            if (radius > 0) ImageCornerStyle.ROUNDED_CORNERS else null,
            placeholder,
        )
    }
}
