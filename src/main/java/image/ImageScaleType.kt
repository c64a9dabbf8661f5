package image

/**
 * The image kinds the image server keeps for a comic or episode: the path segment that names one
 * ("tall" in .../images/tall.webp) and the width it is requested at.
 */
enum class ImageScaleType(val path: String, val size: Int) {
    TALL("tall", 600),
    WIDE("wide", 600),
    SQUARE("square", 600),
    THUMB("thumbnail", 260),
    COVER("cover", 600),
}
