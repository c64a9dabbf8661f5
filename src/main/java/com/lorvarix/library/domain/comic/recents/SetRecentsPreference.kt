/*
 * Declares saving a nullable RecentsPreference, with the result delivered as a star-projected
 * flow.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentsPreference {
    fun setRecentsPreference(preference: RecentsPreference?): Flow<*>
}
