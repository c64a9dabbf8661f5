/*
 * Maps each LineApiResponseCode ordinal to a case number for a switch, where SUCCESS maps to 1 and
 * every other code stays 0.
 */
package app.coroutines;

import com.linecorp.linesdk.LineApiResponseCode;

public abstract class ResponseCodeSwitchMap {
  public static final int[] $SwitchMap$com$linecorp$linesdk$LineApiResponseCode;

  static {
    // The array is sized from the enum at run time, so any ordinal present at run time is a valid
    // index.
    int[] iArr = new int[LineApiResponseCode.values().length];
    try {
      iArr[LineApiResponseCode.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // constant missing at runtime; leave it unmapped
    }
    $SwitchMap$com$linecorp$linesdk$LineApiResponseCode = iArr;
  }
}
