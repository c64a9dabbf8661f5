package com.lorvarix.library.domain.comic.widget

import Lf.P_2
import Of.i
import Of.z
import com.lorvarix.library.data.comic.widget.ComicWidgetRepository

/**
 * Adds no logic of its own; the id goes to the repository unchanged and the result is passed
 * through z with P_2.a.
 */
class DefaultRemoveComicWidgetAlias(private val repository: ComicWidgetRepository) : RemoveComicWidgetAlias {
    /**
     * Any Int id, including zero or negative, reaches the repository unchecked.
     */
    override fun remove(id: Int): i<Unit> = repository.removeAlias(id).z(P_2.a)

    companion object
}
