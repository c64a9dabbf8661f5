package com.lorvarix.api.common.enums

/**
 * Image quality step of the viewer; value is sent as the "q" query of a content image.
 */
enum class Quality(val value: Int) {
    LOW(1),
    MEDIUM(2),
    STANDARD(3),
    HIGH(4),
}
