/*
 * Lists the sort orders for ZaldaRo comics, each carrying a string value.
 */
package com.lorvarix.library.data.core.series.recent

enum class ZaldaRoComicOrder(val value: String) {

    Recent("new_last_year"),
    Popular("popular_last_year");

    companion object
}
