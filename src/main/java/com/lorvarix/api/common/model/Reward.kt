/*
 * Derives image file names for a reward from its type and its coin or point amount, and parses its
 * link into a Uri. Every field is mutable and starts empty or zero, so callers set them before
 * reading the derived values.
 */
package com.lorvarix.api.common.model

import android.net.Uri
import java.util.Locale

@Suppress("unused")
open class Reward {
  companion object {
    @JvmField val TYPE_NOOP = "noop"
    @JvmField val TYPE_COUPON = "coupon"
    @JvmField val TYPE_LINK = "link"
  }

  var rewardType = ""
  var rewardCoin: Int = 0
  var rewardPoint: Int = 0
  var link = ""

  /**
   * Coin wins over point. A coupon with rewardCoin 100 gives "archive_coin_100.png" even if
   * rewardPoint is set, and a "noop" reward gives "stamp_noop.png".
   */
  private fun getImagePath(imageType: String): String {
    // Locale.US keeps the number digits ASCII whatever the device locale.
    if (TYPE_COUPON == rewardType && rewardCoin > 0) return String.format(Locale.US, "%s_coin_%d.png", imageType, rewardCoin)
    if (TYPE_COUPON == rewardType && rewardPoint > 0) return String.format(Locale.US, "%s_point_%d.png", imageType, rewardPoint)
    return String.format(Locale.US, "%s_%s.png", imageType, rewardType)
  }

  val characterImagePath: String
    get() = getImagePath("archive")

  val stampImagePath: String
    get() = getImagePath("stamp")

  fun getProgressImagePath(progress: Int): String {
    // Integer division puts progress into buckets: 33..65 gives 1, 66..98 gives 2 and 99..131
    // gives 3. Anything below 33 or from 132 up gets the plain background.
    val leftCount = progress / 33
    if (leftCount != 1 && leftCount != 2 && leftCount != 3) {
      return String.format(Locale.US, "archive_background.png")
    }
    return when {
      TYPE_COUPON == rewardType && rewardCoin > 0 -> String.format(Locale.US, "coin_archive_bg_%d_3.png", leftCount)
      TYPE_COUPON == rewardType && rewardPoint > 0 -> String.format(Locale.US, "point_archive_bg_%d_3.png", leftCount)
      else -> String.format(Locale.US, "archive_bg_%d_3.png", leftCount)
    }
  }

  /**
   * The link is parsed again on each access.
   */
  val linkUri: Uri
    get() = Uri.parse(link)
}
