/*
 * Binds an author-comment row in the scrolling comic viewer. When the item carries non-empty HTML,
 * it shows the view, loads a circle-cropped thumbnail for the content from the item's base URL,
 * and renders the comment in the WebView. An item that is not an AuthorCommentItem, or a view that
 * is not an AuthorCommentView, is ignored.
 */
package app.viewer.scroll

import android.view.View
import android.webkit.WebChromeClient
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvarix.api.common.enums.ContentType
import image.ImageCornerStyle
import image.ImageRequestBuilder
import image.ImageScaleType
import loader.loadImage

internal class AuthorCommentViewHolder(
    private val host: ComicViewerAdapter,
    itemView: AuthorCommentView
) : ViewerItemViewHolder(itemView) {

    override fun bind(item: ViewerItem) {
        (item as? AuthorCommentItem)?.let { commentItem ->
            val comment = commentItem.commentInHtml
            val aliasCDN = commentItem.baseUrl
            val contentId = commentItem.contentId
            (itemView as? AuthorCommentView)?.run {
                // With an empty comment, the visibility, image and WebView are left as they were.
                if (comment.isNotEmpty()) {
                    visibility = View.VISIBLE
                    image.loadImage(
                        ImageRequestBuilder(2)
                            .apply {
                                baseUrl = aliasCDN
                                appendPath(ContentType.COMIC, contentId.toString(), null, null, ImageScaleType.THUMB)
                            }
                            .build(),
                        cornerStyle = ImageCornerStyle.CIRCLE_CROP,
                        diskCacheStrategy = DiskCacheStrategy.DATA
                    )
                    webView.run {
                        webChromeClient = WebChromeClient()
                        webViewClient = ExternalLinkWebViewClient()
                        // Backslashes are stripped from the comment before it is embedded in a
                        // centred page with black 12px text and links, loaded under a
                        // custom-scheme base URL.
                        loadDataWithBaseURL(
                            "x-data://base",
                            """
                                |<html><body><center>${comment.replace("\\", "")}</center>
                                |<style>center, a:link, a:visited {color: #000; font-size: 12px;}
                                |</style></body></html>
                                """.trimMargin(),
                            "text/html; charset=UTF-8",
                            "UTF-8",
                            null
                        )
                    }
                }
                // The canvas resetter is copied from the adapter even when the comment is empty.
                scaledCanvasResetter = host.scaledCanvasResetter
            }
        }
    }
}
