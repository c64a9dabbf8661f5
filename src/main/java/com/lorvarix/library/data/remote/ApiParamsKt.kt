/*
 * Defines the query parameter names as module-internal constants, and JvmName fixes the generated
 * Java facade class to ApiParamsKt. Because the values are const, they are inlined at each Kotlin
 * call site, so changing one requires recompiling the users.
 */
@file:JvmName("ApiParamsKt")

package com.lorvarix.library.data.remote

internal const val QUERY_ADULT = "adult"
internal const val QUERY_ADULT_KIND_TYPE = "adultKind"
internal const val QUERY_ALIAS = "alias"
/**
 * The API version key is the single letter v.
 */
internal const val QUERY_API_VERSION = "v"
internal const val QUERY_CONTENT_ID = "contentId"
internal const val QUERY_EXCLUDE_GENRES = "excludeGenres"
internal const val QUERY_GENRE = "genre"
internal const val QUERY_ID_LZ_OBJ = "idLorvarixObject"
internal const val QUERY_LOCALE = "locale"
internal const val QUERY_NAME = "name"
internal const val QUERY_PLATFORM = "platform"
internal const val QUERY_PRELOAD = "preload"
internal const val QUERY_PURCHASED = "purchased"
/**
 * The quality key is the single letter q.
 */
internal const val QUERY_QUALITY = "q"
internal const val QUERY_STORE = "store"
internal const val QUERY_SUB_CONTENT_ID = "subContentId"
internal const val QUERY_TYPE = "type"
