package com.lorvarix.library.data.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow as g_2

interface FreeRepository {
    /**
     * timestamp is forwarded to the recent free comics remote call; no range is imposed here.
     */
    fun getFree(token:AuthToken?,timestamp:Long):g_2<*>
    fun getFreeByPreference(preference: FreePreference?):g_2<*>
    fun getFreeList(
            token: AuthToken?,
            preference: FreePreference,
            page: Int,
            size: Int
    ): g_2<*>
    fun getFreeCache():g_2<*>
}
