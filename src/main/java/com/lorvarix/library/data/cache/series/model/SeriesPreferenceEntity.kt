/*
 * Room entity for the series day-filter position. The id defaults to ID, so saved rows replace one
 * another, and the filter defaults to today's weekday index.
 */
package com.lorvarix.library.data.cache.series.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "SeriesPreferenceEntities")
data class SeriesPreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    @ColumnInfo(name = "preference_day_filter")
    val dayFilterPosition: Int = defaultDayFilter
) {

    companion object {

        @JvmStatic
        private val defaultDayFilter: Int
            get() = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

        const val ID = 1
    }
}
