/*
 * Declares the preference read as an operator invoke that returns a DataStream.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import reactive.DataStream

interface GetGenrePlusPreference {

    operator fun invoke(): DataStream<GenrePlusPreference>
}
