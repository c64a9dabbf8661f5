/*
 * Vertical LinearLayout that stacks an inflated separator above an ImageView and stays GONE until
 * showImage gets a non-empty uri. It holds an item of type j whose intent setTargetUrl replaces
 * through setIntent. bindItem must run before setTargetUrl is given a non-null url, since itemData
 * is dereferenced with !!.
 */
package com.lorvarix.ui.widget

import android.content.Context
import android.net.Uri
import android.support.v7.view.menu.j
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvarix.api.R
import com.lorvarix.core.util.LorvarixIntent

class NavigationImageView : LinearLayout {

    private val imageView: ImageView;

    var itemData: j? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Passes attrs and defStyleAttr on to the inner ImageView too, so XML attributes apply to the
     * picture as well as to the layout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL;

        var separatorPadding = resources.getDimensionPixelOffset(R.dimen.design_navigation_separator_vertical_padding);
        // Inflated without attaching so the vertical padding can be set before addView places it
        // above the image.
        var separator = LayoutInflater.from(context).inflate(R.layout.design_navigation_item_separator, this, false);
        separator.setPadding(0, separatorPadding, 0, separatorPadding);
        addView(separator);

        imageView = ImageView(context, attrs, defStyleAttr);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // The layout takes clicks and the ImageView does not, so a tap on the picture is handled
        // by this view.
        visibility = GONE;
        isClickable = true;
        imageView.isClickable = false;
    }

    fun bindItem(item: j) {
        itemData = item;
    }

    fun showImage(uri: String) {
        if (!TextUtils.isEmpty(uri)) {
            visibility = View.VISIBLE;
            // Disk caching is off, so the image is fetched again whenever it is not in memory.
            Glide
                    .c(context)
                    .g()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(uri)
                    .e()
                    .into(imageView);
        }
    }

    fun setTargetUrl(targetUrl: String?) {
        if(targetUrl != null) {
            // Throws if bindItem has not been called; a null targetUrl leaves the item's current
            // intent unchanged.
            itemData!!.setIntent(LorvarixIntent.buildIntent(context, Uri.parse(targetUrl)))
        }
    }
}
