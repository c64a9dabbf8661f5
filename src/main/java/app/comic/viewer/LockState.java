/*
 * Enumerates three lock states; ordinals follow declaration order, with LOCK first.
 */
package app.comic.viewer;

import java.io.Serializable;

public enum LockState implements Serializable {
    LOCK,
    DISABLE,
    ENABLE
}
