package com.lorvarix.library.domain.comic.widget

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.widget.ComicWidgetRepository

/**
 * Adds no logic of its own; the id goes to the repository unchanged and the result is passed
 * through flowOn with Dispatchers.IO.
 */
class DefaultRemoveComicWidgetAlias(private val repository: ComicWidgetRepository) : RemoveComicWidgetAlias {
    /**
     * Any Int id, including zero or negative, reaches the repository unchecked.
     */
    override fun remove(id: Int): Flow<Unit> = repository.removeAlias(id).flowOn(Dispatchers.IO)

    companion object
}
