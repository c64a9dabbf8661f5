/*
 * Declares the preference write, which reports its outcome as a DataStream of Boolean.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import reactive.DataStream

interface SetGenrePlusPreference {

    fun setPreference(preference: GenrePlusPreference): DataStream<Boolean>
}
