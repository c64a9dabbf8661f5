package com.lorvarix.api.common.enums

/**
 * Case-insensitive substring match, so a value embedded in longer text also counts.
 */
fun String.containsBadge(badge: Badge): Boolean {
    return this.contains(badge.value, true)
}
