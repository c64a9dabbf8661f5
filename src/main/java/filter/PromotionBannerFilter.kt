package filter

import com.lorvarix.api.common.model.PromotionBanner

/** A promotion banner can be shown when it has both an image and a target to open. */
object PromotionBannerFilter : (PromotionBanner) -> Boolean {
    override fun invoke(banner: PromotionBanner): Boolean =
        banner.imageUrl.isNotBlank() && banner.targetUrl.isNotBlank()
}
