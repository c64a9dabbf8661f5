/*
 * Wraps an authority tab choice whose constants carry a tab value, a tracker name and an adult
 * flag.
 */
package com.lorvarix.library.data.core.series.recent

data class ZaldaRoPreference(
        val authority: Authority) {

    enum class Authority(val value: String, val tracker: String, val adult: Boolean) {

        All("tab_all", "all", false),
        Kid("tab_kid", "kid", false),
        Adult("tab_adult", "adult", true),
        Bl("tab_bl", "bl", false);

        companion object {

            @JvmStatic
            fun fromValue(value: String?): Authority {
                // An unknown or null value falls back to All instead of failing.
                values().forEach {
                    if (it.value == value) return it
                }
                return All
            }
        }
    }
}
