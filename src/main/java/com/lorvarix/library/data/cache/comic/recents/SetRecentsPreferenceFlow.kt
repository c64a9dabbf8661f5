/*
 * Saves a RecentsPreference as a RecentsPreferenceEntity with id 1, turning its filter and order
 * into stored values through getValue(). Once the suspend insert returns, it emits the original
 * preference object, not a reread copy.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun DefaultRecentsCacheDataSource.setRecentsPreferenceFlow(preference: RecentsPreference): Flow<RecentsPreference> {
    return flow {
        daoPreference.insert(preference = RecentsPreferenceEntity(
                filter = preference.filter.getValue(),
                order = preference.order.getValue(),
                id = 1
        ))

        // This emission happens only after the insert has finished, so collectors see the
        // preference only once it has been written.
        emit(value = Unit)
    }.map { preference }
}
