/*
 * Bundles an ids list with a string-keyed map of HomeCuration groups.
 */
package com.lorvarix.library.data.core.home

data class HomeCurations(
        val ids: List<String>,
        val curations: Map<String, HomeCuration>
)
