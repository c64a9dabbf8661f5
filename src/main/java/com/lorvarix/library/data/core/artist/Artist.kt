/*
 * Immutable artist record: id, display name and role, all non-null strings.
 */
package com.lorvarix.library.data.core.artist

data class Artist(val id: String, val name: String, val role: String)
