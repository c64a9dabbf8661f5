package com.lorvarix.library.data.explore

import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource
import com.lorvarix.library.data.core.explore.ExplorePreference
import app.common.k0_2
import iq.g_2
import kotlin.jvm.internal.b0_2

class DefaultExploreRepository(
        private val cache: ExploreCacheDataSource
) : ExploreRepository {
    override fun getExplore(): g_2<*> = b0_2.f0(cache.getExplorePreferenceState(), k0_2.a)
    /**
     * Despite the get prefix this writes through setExplorePreference; a null preference is passed
     * on unchanged.
     */
    override fun getExploreByPreference(preference: ExplorePreference?): g_2<*> = b0_2.f0(cache.setExplorePreference(preference), k0_2.a)
    override fun getExploreList(): g_2<*> = b0_2.f0(cache.observeExplorePreference(), k0_2.a)

    companion object
}
