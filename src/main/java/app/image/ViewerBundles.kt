/*
 * Packs a comic episode into the viewer's argument Bundle, with buildPageBundle for page mode and
 * buildScrollBundle for scroll mode. Both fill the same content and episode keys and get their
 * image list from buildContentImages. Each calls validateArguments only after every key is set,
 * then hands back the bundle. The page bundle also stores a reading direction. The scroll bundle
 * adds the author comment, base URL, bottom banners and a right-to-left flag taken from the
 * contents locale.
 */
package app.image

import android.os.Bundle
import com.lorvarix.api.comics.model.ContentImage
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.Quality
import com.lorvarix.api.common.enums.ViewerBottomBannerType
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import app.comic4.ServerEnvironment
import app.ui.dialog.IoErrorDetail
import app.ui.dialog.LorvarixIOError
import comic.viewer.ComicViewerArgs

object ViewerBundles {
    /**
     * Throws LorvarixIOError through buildContentImages when the episode has no page contents.
     */
    fun buildPageBundle(extra: ComicViewExtra, imageQuality: Quality, isPurchased: Boolean, environment: ServerEnvironment): Bundle {
        // Page mode builds its args with 0, scroll mode with 1.
        val args = ComicViewerArgs(0)

        val id = extra.comic.id.toLong()
        val alias = extra.comic.alias
        val title = extra.comic.display?.title ?: ""
        // Built before any of this method's keys are stored, so an episode without pages throws
        // before the content and episode keys are written.
        val contentImages = buildContentImages(extra, Bookmark.Viewer.Page, imageQuality, isPurchased, environment)

        args.bundle.apply {
            putLong("com.lorvarix.grimm.content_id", id)
            putString("com.lorvarix.grimm.content_alias", alias)
            putString("com.lorvarix.grimm.content_title", title)
            putParcelableArrayList("com.lorvarix.grimm.content_images", contentImages)
        }

        val sId = extra.episode.id
        val sAlias = extra.episode.alias
        val sDate = extra.episode.updateTime

        args.bundle.apply {
            putString("com.lorvarix.grimm.episode_id", sId)
            putString("com.lorvarix.grimm.episode_alias", sAlias)
            putLong("com.lorvarix.grimm.episode_last_update_time", sDate)
            putBoolean("com.lorvarix.grimm.episode_is_purchased", isPurchased)
        }

        val shuffle = extra.comic.metadata?.imageShuffle ?: false

        // The shuffle key is the episode id only when the comic's imageShuffle flag is set;
        // missing metadata counts as off and stores "0".
        args.bundle.putString("com.lorvarix.grimm.episode_shuffle_key", if(shuffle) sId else "0")
        // A missing properties block or direction falls back to RIGHT_TO_LEFT.
        args.bundle.putSerializable("com.lorvarix.grimm.episode_direction", extra.episode.properties?.direction ?: ContentDirection.RIGHT_TO_LEFT)
        args.bundle.putString("com.lorvarix.grimm.episode_uri", extra.episode.asUri(extra.comic.alias).toString())

        args.validateArguments()
        return args.bundle
    }

    fun buildScrollBundle(extra: ComicViewExtra, imageQuality: Quality, contentsLocale: String, isPurchased: Boolean, environment: ServerEnvironment, isAdult: Boolean): Bundle {
        val args = ComicViewerArgs(1)

        args.bundle.putString("com.lorvarix.grimm.author_comment", extra.episode.display?.artistComment ?: "")
        args.bundle.putString("com.lorvarix.grimm.base_url", environment.ccdnUrl)

        // Adult content gets the adult banner set, and everything else gets the kid set.
        val bannerType = if (isAdult) { ViewerBottomBannerType.ADULT_BANNER } else { ViewerBottomBannerType.KID_BANNER }

        val bottomBannerItems = extra.bottomBannerItems(bannerType)
        // Copied into an ArrayList because putParcelableArrayList takes that type.
        args.bundle.putParcelableArrayList("com.lorvarix.grimm.banner_items", ArrayList(bottomBannerItems))

        val id = extra.comic.id.toLong()
        val alias = extra.comic.alias
        val title = extra.comic.display?.title ?: ""

        val contentImages = buildContentImages(extra, Bookmark.Viewer.Scroll, imageQuality, isPurchased, environment)

        args.bundle.apply {
            putLong("com.lorvarix.grimm.content_id", id)
            putString("com.lorvarix.grimm.content_alias", alias)
            putString("com.lorvarix.grimm.content_title", title)
            putParcelableArrayList("com.lorvarix.grimm.content_images", contentImages)
        }

        val sId = extra.episode.id
        val sAlias = extra.episode.alias
        val sDate = extra.episode.updateTime

        args.bundle.apply {
            putString("com.lorvarix.grimm.episode_id", sId)
            putString("com.lorvarix.grimm.episode_alias", sAlias)
            putLong("com.lorvarix.grimm.episode_last_update_time", sDate)
            putBoolean("com.lorvarix.grimm.episode_is_purchased", isPurchased)
        }

        val shuffle = extra.comic.metadata?.imageShuffle ?: false

        args.bundle.putString("com.lorvarix.grimm.episode_shuffle_key", if(shuffle) sId else "0")
        args.bundle.putString("com.lorvarix.grimm.episode_uri", extra.episode.asUri(extra.comic.alias).toString())

        // True only when contentsLocale exactly equals the Japan language-with-country string.
        args.bundle.putBoolean("com.lorvarix.grimm.force_rtl", LorvarixLocaleType.JAPAN.languageWithCountry == contentsLocale)

        args.validateArguments()
        return args.bundle
    }

    fun buildContentImages(e: ComicViewExtra, v: Bookmark.Viewer, q: Quality, p: Boolean, s: ServerEnvironment): ArrayList<ContentImage> {
        val (contents, type) = when (v) {
            // The type string, "scrolls" or "pages", goes into every ContentImage along with the
            // matching content list.
            Bookmark.Viewer.Scroll -> { e.episode.scrollContents to "scrolls" }
            Bookmark.Viewer.Page -> { e.episode.pageContents to "pages" }
        }

        if (contents.isEmpty()) throw LorvarixIOError(IoErrorDetail.INVALID_DATA)

        // Page numbers start at 1, and page images use rcdnUrl while the notices below use
        // ccdnUrl.
        val contentImages = contents.mapIndexed { index, content ->
            ContentImage.content(type, s.rcdnUrl,
                e.comic.id.toLong(),
                e.episode.id,
                index + 1,
                content.mediaType,
                content.width,
                content.height,
                p, q, e.episode.updateTime)
        }.toMutableList()

        // Order matters. With pages [p1, p2] and all three notices, the list ends as [S, T, p1,
        // p2, B, S], because the soltaBex notice goes to the front after the top notice and also
        // to the end.
        e.episode.topNotice?.let { obj -> contentImages.add(0, obj.toContentImage(s.ccdnUrl)) }
        e.episode.bottomNotice?.let { obj -> contentImages.add(obj.toContentImage(s.ccdnUrl)) }
        e.episode.soltaBexNotice?.let { obj -> contentImages.add(0, obj.toContentImage(s.ccdnUrl)) ; contentImages.add(obj.toContentImage(s.ccdnUrl)) }

        // Returned as a fresh ArrayList so callers can put it straight into a Bundle.
        return ArrayList(contentImages)
    }
}
