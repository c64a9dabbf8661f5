/*
 * Public use case contract: a no-argument invoke that returns a flow of unspecified element type.
 */
package com.lorvarix.library.domain.series

import kotlinx.coroutines.flow.Flow

interface DeleteSeriesPreference {

    operator fun invoke(): Flow<*>

}
