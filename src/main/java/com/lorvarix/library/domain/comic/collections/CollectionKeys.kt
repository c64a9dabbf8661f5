package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Novel

/**
 * The collection keys of the selected items: a comic or a novel by its id, any other value (a
 * key already) by its text.
 */
internal fun List<*>.toCollectionKeys(): ArrayList<String> = mapTo(ArrayList()) {
    when (it) {
        is Comic -> it.id
        is Novel -> it.id
        else -> it.toString()
    }
}
