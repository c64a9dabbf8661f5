/*
 * Carries a nullable list of strings in a private hidden field.
 */
package com.lorvarix.library.data.remote.comic.collection.model

data class CollectionsInvisibleRequest(private val hidden: List<String>?)
