package com.lorvarix.library.domain.comic.widget

import Of.i

/**
 * Returns i<Unit>, so no value beyond Unit reaches the caller.
 */
interface RemoveComicWidgetAlias {
    fun remove(id: Int): i<Unit>
}
