package com.lorvarix.ui.quadaro.kr

import com.lorvarix.library.data.remote.response.DataResponse

// The banner view model posts the two banner answers as a pair: the first position's, then the
// second's. These read the banner lists out of them (null for a missing answer).

internal val Pair<*, *>.primaryBanners: Any?
    get() = (first as DataResponse<*>?)?.data

internal val Pair<*, *>.secondaryBanners: Any?
    get() = (second as DataResponse<*>?)?.data

/** The two banner answers as the view model posts them. */
internal typealias BadgeResult = Pair<*, *>
