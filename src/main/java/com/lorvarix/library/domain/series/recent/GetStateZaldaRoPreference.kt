package com.lorvarix.library.domain.series.recent

import kotlinx.coroutines.flow.Flow

/**
 * Public interface, while its implementation DefaultGetStateZaldaRoPreference is internal to
 * the module.
 */
interface GetStateZaldaRoPreference {

    operator fun invoke(): Flow<*>

}
