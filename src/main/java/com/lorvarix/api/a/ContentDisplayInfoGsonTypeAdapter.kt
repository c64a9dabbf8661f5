/*
 * Each of the four optional strings is resolved in the same order: first the JSON member, then the
 * value stored by its one-letter setter, then an IllegalStateException that names the member. The
 * setters change this instance and return it, so calls can be chained and their values apply to
 * every later read.
 */
package com.lorvarix.api.a

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvarix.api.common.model.ContentDisplayInfo

/**
 * Gson adapter of ContentDisplayInfo. title is required; a, b, c and d set the values used when
 * schedule, synopsis, editorComment or notice is absent.
 */
class ContentDisplayInfoGsonTypeAdapter(gson: Gson) : JsonObjectTypeAdapter<ContentDisplayInfo>(gson) {

    /**
     * This stays null until a is called; while it is null, a missing or JSON-null schedule is an
     * error.
     */
    private var defaultSchedule: String? = null
    private var defaultSynopsis: String? = null
    private var defaultEditorComment: String? = null
    private var defaultNotice: String? = null

    fun a(schedule: String): ContentDisplayInfoGsonTypeAdapter = apply { defaultSchedule = schedule }

    fun b(synopsis: String): ContentDisplayInfoGsonTypeAdapter = apply { defaultSynopsis = synopsis }

    fun c(editorComment: String): ContentDisplayInfoGsonTypeAdapter = apply { defaultEditorComment = editorComment }

    fun d(notice: String): ContentDisplayInfoGsonTypeAdapter = apply { defaultNotice = notice }

    /**
     * The arguments are evaluated in order, so a missing title is reported before any other
     * member. For example, with only a("weekly") set, {"title":"T"} gets schedule "weekly" and
     * then fails on synopsis.
     */
    override fun fromJsonObject(json: JsonObject) = ContentDisplayInfo(
        json.string("title") ?: throw IllegalStateException("Missing required property: title"),
        json.string("schedule") ?: defaultSchedule ?: throw IllegalStateException("Missing required property: schedule"),
        json.string("synopsis") ?: defaultSynopsis ?: throw IllegalStateException("Missing required property: synopsis"),
        json.string("editorComment") ?: defaultEditorComment ?: throw IllegalStateException("Missing required property: editorComment"),
        json.string("notice") ?: defaultNotice ?: throw IllegalStateException("Missing required property: notice")
    )

    override fun toJsonObject(value: ContentDisplayInfo) = JsonObject().apply {
        put("title", value.title)
        put("schedule", value.schedule)
        put("synopsis", value.synopsis)
        put("editorComment", value.editorComment)
        put("notice", value.notice)
    }
}
