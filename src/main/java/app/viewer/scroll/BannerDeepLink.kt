package app.viewer.scroll

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.analytics2.AppHelpers
import com.lorvarix.api.common.model.inventory.InventoryItem

/**
 * A banner's link: the URL it names and the URI the app opens for it.
 */
class GrimmDeepLink(val url: String, val uri: Uri)

/**
 * What a banner hands to its activity to open.
 */
class SharedData(val deepLink: GrimmDeepLink)

/**
 * Opens the shared deep link: a link the app resolves opens its screen, any other http link the
 * browser; a link nothing resolves does nothing.
 */
internal fun AppCompatActivity.request(data: SharedData) {
    AppHelpers.resolveDeepLinkIntent(this, data.deepLink.uri)?.let { startActivity(it) }
}

/** The banner's target URL. */
internal val InventoryItem.url: String
    get() = targetUrl

/** Where a banner's URL leads. */
internal val InventoryItem.destination: BannerDestination
    get() = BannerDestination

internal object BannerDestination {
    /**
     * The URI the banner opens: its URL as it stands. The default tab is left to the screen the
     * link opens.
     */
    @Suppress("UNUSED_PARAMETER")
    fun destination(url: String, defaultTab: String): Uri = Uri.parse(url)
}

/**
 * The size Glide loads the banner at: width and height as given, so Int.MIN_VALUE keeps the
 * image's own size.
 */
@Suppress("UNUSED_PARAMETER")
internal fun overrideSize(width: Int, height: Int, maxWidth: Int, scaled: Boolean): Pair<Int, Int> = Pair(width, height)
