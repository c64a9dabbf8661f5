package image

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The load options most image calls share: square corners, and a disk cache of the transformed image. */
object ImageOptions {
    @JvmField
    val NO_CORNERS = ImageCornerStyle.NONE

    @JvmField
    val TRANSFORM: DiskCacheStrategy = DiskCacheStrategy.RESOURCE

    @JvmField
    val transformType = NO_CORNERS

    @JvmField
    val strategy = TRANSFORM
}
