/*
 * Hands a nullable RecentsPreference to RecentsRepository.saveRecentsPreference and runs the
 * returned flow's upstream on Dispatchers.IO. A null preference is passed through as is, so the
 * repository decides how to handle it.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetRecentsPreference(
    private val repository: RecentsRepository
) : SetRecentsPreference {

    override fun setRecentsPreference(preference: RecentsPreference?) =
        repository.saveRecentsPreference(preference).flowOn(Dispatchers.IO)

    companion object

}
