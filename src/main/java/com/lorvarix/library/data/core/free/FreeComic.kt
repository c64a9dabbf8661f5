/*
 * Plain value holder for one free comic's ids, title and two longs.
 */
package com.lorvarix.library.data.core.free

data class FreeComic(
  val contentId: String,
  val title: String,
  val alias: String,
  val updatedAt: Long,
  val openTimer: Long
)
