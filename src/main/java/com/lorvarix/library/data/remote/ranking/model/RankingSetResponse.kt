/*
 * Groups the ranking sections of one response; each section, list and year is null when absent.
 */
package com.lorvarix.library.data.remote.ranking.model

import com.lorvarix.library.data.core.comic.RankingComic

data class RankingSetResponse(
  val realtime: Comics? = null,
  val new: Comics? = null,
  val event: Comics? = null,
  val printed: Comics? = null,
  val annual: Annual? = null
) {

  /**
   * Unlike Comics, this section also carries the ranking year.
   */
  data class Annual(
    val comics: List<RankingComic>? = null,
    val rankYear: Int? = null
  )

  data class Comics(
    val comics: List<RankingComic>? = null
  )
}
