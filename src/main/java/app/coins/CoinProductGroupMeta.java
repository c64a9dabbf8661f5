/*
 * Display settings for a coin product group: title colour, a timer flag, and start and end values.
 * The fields are boxed or reference types, so any of them may be null. equals, hashCode and
 * toString use all four fields and treat null as an ordinary value.
 */
package app.coins;

import kotlin.jvm.internal.Intrinsics;

public final class CoinProductGroupMeta {
  public final String titleColor;
  public final Boolean timer;
  public final Long startedAt;
  public final Long endedAt;

  public CoinProductGroupMeta(String titleColor, Boolean timer, Long startedAt, Long endedAt) {
    this.titleColor = titleColor;
    this.timer = timer;
    this.startedAt = startedAt;
    this.endedAt = endedAt;
  }

  /**
   * Returns whether this object is equal to another object.
   * @param other The other object to compare.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    else if (!(other instanceof CoinProductGroupMeta)) return false;
    else {
      CoinProductGroupMeta otherMeta = (CoinProductGroupMeta) other;
      // Intrinsics.areEqual counts two nulls as equal, and a null against a value as different.
      if (!Intrinsics.areEqual(this.titleColor, otherMeta.titleColor)) return false;
      else if (!Intrinsics.areEqual(this.timer, otherMeta.timer)) {
        return false;
      } else if (!Intrinsics.areEqual(this.startedAt, otherMeta.startedAt)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.endedAt, otherMeta.endedAt);
      }
    }
  }

  /**
   * Returns a hash code for this object.
   */
  @Override
  public int hashCode() {
    // The result is ((c * 31 + t) * 31 + s) * 31 + e, with each null counted as 0. Example: all
    // null gives 0; only endedAt = 5L gives Long.hashCode(5) = 5; only timer = TRUE gives 1231 *
    // 961 = 1182991.
    String titleColor = this.titleColor;
    int titleColorHash;
    if (titleColor == null) {
      titleColorHash = 0;
    } else {
      titleColorHash = titleColor.hashCode();
    }
    titleColorHash *= 31;

    int timerHash;
    if (this.timer == null) {
      timerHash = 0;
    } else {
      timerHash = this.timer.hashCode();
    }

    timerHash = (titleColorHash + timerHash) * 31;

    int startedAtHash;
    if (this.startedAt == null) {
      startedAtHash = 0;
    } else {
      startedAtHash = this.startedAt.hashCode();
    }

    startedAtHash = (timerHash + startedAtHash) * 31;

    int endedAtHash;
    if (this.endedAt == null) {
      endedAtHash = 0;
    } else {
      endedAtHash = this.endedAt.hashCode();
    }

    return startedAtHash + endedAtHash;
  }

  /**
   * Returns a string representing this object.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    String prefix = "CoinProductGroupMeta(titleColor=";
    builder.append(prefix).append(this.titleColor).append(", timer=").append(this.timer).append(", startedAt=").append(this.startedAt).append(", endedAt=").append(this.endedAt).append(")");
    return builder.toString();
  }
}
