/*
 * Public use case contract whose invoke takes no arguments and returns Flow<*>.
 */
package com.lorvarix.library.domain.series

import kotlinx.coroutines.flow.Flow

interface GetStateSeriesPreference {

    operator fun invoke(): Flow<*>

}
