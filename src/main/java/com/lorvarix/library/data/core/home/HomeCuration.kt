/*
 * Groups curation sections as an ids list plus string-keyed maps of titles, curation types and
 * curation comic lists.
 */
package com.lorvarix.library.data.core.home

import com.lorvarix.library.data.core.comic.CurationComic

data class HomeCuration(
        val ids: List<String>,
        val titles: Map<String, String>,
        val types: Map<String, HomeCurationType>,
        val comics: Map<String, List<CurationComic>>
)
