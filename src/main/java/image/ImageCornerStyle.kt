package image

/** How a loaded image's corners are cut: left square, rounded by the given radius, or cropped to a circle. */
enum class ImageCornerStyle {
    NONE,
    ROUNDED_CORNERS,
    CIRCLE_CROP,
}
