/*
 * Declares locale-scoped flows over cached tag search data: a nullable tab for a locale, a
 * nullable preference or string for a locale and tab, and a Boolean for a given preference.
 */
package com.lorvarix.library.data.cache.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab

import kotlinx.coroutines.flow.Flow

interface TagSearchPreferenceCacheDataSource {
    fun observeLocale(locale: LorvarixLocaleType): Flow<TagSearchTab?>
    fun observeTab(locale: LorvarixLocaleType, tab: TagSearchTab): Flow<TagSearchPreference?>
    fun observeTabOfLocale(locale: LorvarixLocaleType, tab: TagSearchTab): Flow<String?>
    fun observePreference(preference: TagSearchPreference): Flow<Boolean>
}
