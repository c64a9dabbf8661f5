/*
 * Holds one tagged comic as a plain record, with its artists nested as name and optional role
 * pairs.
 */
package com.lorvarix.library.data.remote.tag.detail.model

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class.
 */
@Keep
data class TaggedComicResponse(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<Artist>,
    val genres: List<String>,
    val badges: String,
    val contentsState: String,
    val updatedAt: Long
) {

  /**
   * The role is nullable, so an artist may arrive without one.
   */
  @Keep
  data class Artist(
      val name: String,
      val role: String?
  )

}
