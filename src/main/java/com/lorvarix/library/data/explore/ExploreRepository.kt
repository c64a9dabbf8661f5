package com.lorvarix.library.data.explore

import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.flow.Flow as g_2

interface ExploreRepository {
    fun getExplore(): g_2<*>
    /**
     * The signature allows a null preference.
     */
    fun getExploreByPreference(preference: ExplorePreference?): g_2<*>
    fun getExploreList(): g_2<*>
}
