/*
 * Pairs a list of banners with a list of comics as series content.
 */
package com.lorvarix.library.data.core.series

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic

data class SeriesContents(
        val banners: List<Banner>,
        val comics: List<Comic>)
