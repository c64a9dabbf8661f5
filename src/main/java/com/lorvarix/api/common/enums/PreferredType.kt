/*
 * Preference states, each with a lookup value and a separate API key; three states share the key
 * none, so the key cannot identify a state.
 */
package com.lorvarix.api.common.enums

enum class PreferredType(val value: String, val keyForApi: String) {
    LIKE("like", "like"),
    DISLIKE("hate", "dislike"),
    DISLIKE_NONE("unhide", "none"),
    LIKE_NONE("unlike", "none"),
    NONE("none", "none");

    companion object {
        fun find(value: String?): PreferredType? {
            // For example, find("hate") gives DISLIKE; an unknown or null value gives null.
            return values().firstOrNull { it.value == value }
        }
    }
}
