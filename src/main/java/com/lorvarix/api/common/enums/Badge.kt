package com.lorvarix.api.common.enums

/**
 * Case-insensitive substring match, so a value embedded in longer text also counts.
 */
fun String.containsBadge(badge: Badge): Boolean {
    return this.contains(badge.value, true)
}

/**
 * A badge letter in a content's badges string, for example "a" for adult. NONE stands for no badge.
 */
enum class Badge(val value: String) {
    ADULT("a"),
    FREE("f"),
    UPDATED("u"),
    NONE(""),
}

/**
 * The same check called with the text as the first argument.
 */
@JvmName("containsBadgeIn")
fun containsBadge(text: String, badge: Badge): Boolean = text.containsBadge(badge)
