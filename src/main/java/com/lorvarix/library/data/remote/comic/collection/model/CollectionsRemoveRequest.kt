/*
 * Carries a nullable list of strings in a private deleted field.
 */
package com.lorvarix.library.data.remote.comic.collection.model

data class CollectionsRemoveRequest(private val deleted: List<String>?)
