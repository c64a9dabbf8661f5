/*
 * Provides a factory that builds a new CacheHolder on every call.
 */
package com.lorvarix.comics.ui.activity

import com.lorvarix.core.data.cache.CacheHolder

internal val cacheHolderFactory: () -> CacheHolder = { CacheHolder() }
