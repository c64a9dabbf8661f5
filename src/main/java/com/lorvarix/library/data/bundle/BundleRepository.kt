/*
 * Declares one call returning a flow of bundle data for a comic alias.
 */
package com.lorvarix.library.data.bundle

import kotlinx.coroutines.flow.Flow

interface BundleRepository {

    fun fetchBundle(comicAlias: String, refresh: Boolean): Flow<*>
    
}
