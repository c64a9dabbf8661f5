/*
 * Holds an ordered list of ids alongside titles, banners and comics, each stored in a map keyed by
 * string.
 */
package com.lorvarix.library.data.core.book

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic

data class BooksHomeContents(
    val ids: List<String>,
    val titles: Map<String, String>,
    val banners: Map<String, List<Banner>>,
    val comics: Map<String, List<Comic>>
)
