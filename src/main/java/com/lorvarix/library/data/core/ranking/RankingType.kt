/*
 * Enumerates ranking kinds whose string values match the lists in RankingSet.
 */
package com.lorvarix.library.data.core.ranking

enum class RankingType(val value: String) {
    Realtime("realtime"),
    New("new"),
    Event("event"),
    Book("printed"),
    Year("annual");

    companion object {

        @JvmStatic
        fun fromValue(value: String?): RankingType? {
            // A null or unmatched value yields null; for example "annual" yields Year, and
            // "printed" yields Book.
            if (value != null) {
                for (type in RankingType.values()) {
                    if (type.value == value) {
                        return type
                    }
                }
            }

            return null
        }
    }
}
