/*
 * A parcelable anchor value with its list of periods. typeAdapter builds a ScheduleGsonTypeAdapter
 * from the given Gson and casts it unchecked to the requested type.
 */
package com.lorvarix.api.legacy.model

import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.ScheduleGsonTypeAdapter
import kotlinx.parcelize.Parcelize
import schedule.Period

@Parcelize
data class Schedule(
    val anchor: Int,
    val periods: List<Period>
) : Parcelable {

    companion object {

        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ScheduleGsonTypeAdapter(gson) as T
        }
    }

}
