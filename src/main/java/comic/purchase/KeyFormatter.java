/*
 * Builds a string key from a string, a long and an ImageScaleType.
 */
package comic.purchase;

import image.ImageScaleType;

public interface KeyFormatter {
    String formatKey(String str, long j, ImageScaleType imageScaleType);
}
