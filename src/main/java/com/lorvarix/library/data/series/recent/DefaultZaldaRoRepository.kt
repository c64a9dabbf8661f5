package com.lorvarix.library.data.series.recent

import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataSource
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

/**
 * Cache-only repository: no remote source is involved, so results reflect stored preference state.
 */
internal class DefaultZaldaRoRepository(
    private val cache: ZaldaRoCacheDataSource
) : ZaldaRoRepository {

    override fun getZaldaRo() =
        b0_2.flowOn(cache.getStateZaldaRoPreference(), Dispatchers.IO)

    /**
     * Despite the get prefix, this stores the preference through the cache setter. Null is passed
     * on unchanged and clears the stored one.
     */
    override fun getZaldaRoByPreference(preference: ZaldaRoPreference?) =
        b0_2.flowOn(cache.setZaldaRoPreference(preference), Dispatchers.IO)

    companion object
}
