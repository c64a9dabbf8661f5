/*
 * Room row keyed by tab together with language-with-country, so each pair holds at most one order
 * and one set of include and exclude tag ids.
 */
package com.lorvarix.library.data.cache.search.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.lorvarix.library.data.cache.search.model.converter.TagSearchIdsConverter

/**
 * The order and tag filters of one tag search tab, per language and country.
 */
@Entity(
    tableName = "TagSearchPreferenceEntities",
    primaryKeys = ["preference_tab", "preference_language_with_country"]
)
/**
 * Room cannot store a List<Long> column directly, so the converter joins ids with commas; for
 * example, [3, 14] is stored as "3,14". Parts that are not numbers are dropped on read, so an
 * empty string comes back as an empty list.
 */
@TypeConverters(TagSearchIdsConverter::class)
data class TagSearchPreferenceEntity(
    @ColumnInfo(name = "preference_tab")
    val tab: String,
    @ColumnInfo(name = "preference_language_with_country")
    val languageWithCountry: String,
    @ColumnInfo(name = "preference_order")
    val order: String,
    @ColumnInfo(name = "preference_include_tag_ids")
    val includeTagIds: List<Long>,
    @ColumnInfo(name = "preference_exclude_tag_ids")
    val excludeTagIds: List<Long>
)
