/*
 * Pairs a section title with its list of storefarm items.
 */
package com.lorvarix.library.data.core.home

data class HomeStorefarms(
        val title: String,
        val items: List<HomeStorefarm>
)
