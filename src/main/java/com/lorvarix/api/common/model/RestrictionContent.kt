/*
 * Models a content item with its authors, genres, badges and locale, reading two properties from
 * differently named JSON keys; the companion hands out a RestrictionContentGsonTypeAdapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.RestrictionContentGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

data class RestrictionContent(
	val id: String
	, @SerializedName("idLorvarixObject")
	val contentId: Long
	, @SerializedName("lorvarixObjectType")
	val contentType: ContentType
	, val alias: String
	, val title: String
	, val authors: List<Identity>
	, val genres: List<String>
	, val badges: String
	, val locale: String
	, val updatedAt: Long
	, val targetUrl: String
) {
    companion object {
        /**
         * Wraps the supplied Gson in the adapter and casts it to the caller's requested type T.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return RestrictionContentGsonTypeAdapter(gson) as T
        }
    }
}
