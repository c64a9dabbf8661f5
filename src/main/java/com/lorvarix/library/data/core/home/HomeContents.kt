/*
 * Holds home content as an ordered ids list, string-keyed maps of titles, banner lists and comic
 * lists, plus top banners.
 */
package com.lorvarix.library.data.core.home

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic

data class HomeContents(
        val ids: List<String>,
        val titles: Map<String, String>,
        val banners: Map<String, List<Banner>>,
        val comics: Map<String, List<Comic>>,
        val topBanners: List<Banner>
)
