package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultRemoveRecents(private val repository: RecentsRepository) : RemoveRecents {

    /**
     * A null token and null items both pass straight to syncRecents; the repository decides how
     * either is handled. The selected comics reach it as their ids.
     */
    override fun removeRecents(token: AuthToken?, userId: Long, items: List<*>?) =
        repository.syncRecents(token, userId, items?.map { (it as Comic).id.toLongOrNull() }).flowOn(Dispatchers.IO)

    companion object

}
