/*
 * Stores a day filter position index as a series preference.
 */
package com.lorvarix.library.data.core.series

data class SeriesPreference(
        val dayFilterPosition: Int)
