/*
 * Holds only personalized inventories, as a nullable list of HomeInventories.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeExtra(
    val personalized: List<HomeInventories>?,
)
