/*
 * Maps a one-letter group type code back to its CoinProductGroupType by scanning values() in
 * declaration order.
 */
package app.coins;

import kotlin.jvm.internal.Intrinsics;

public final class CoinProductGroupTypeLookup {
  public static CoinProductGroupType findByType(String type) {
    Intrinsics.checkNotNullParameter(type, "type");

    CoinProductGroupType[] values = CoinProductGroupType.values();
    int i = 0;
    int length = values.length;
    CoinProductGroupType value;
    while (true) {
      // The method returns null when no constant matches. The match is exact and case-sensitive,
      // so "S" gives Special while "s" gives null.
      if (i >= length) {
        value = null;
        break;
      }
      CoinProductGroupType candidate = values[i];
      if (Intrinsics.areEqual(candidate.getType(), type)) {
        value = candidate;
        break;
      }
      i++;
    }
    return value;
  }
}
