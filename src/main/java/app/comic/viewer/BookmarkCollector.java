/*
 * Forwards each value a flow emits to one stored callback, casting it by the case index fixed at
 * construction. Indexes 0 and 1 cast the value to Bookmark. Indexes 2 to 4 cast it to Boolean and
 * go through handleFlag. Any other index casts it to Device. Every path returns Unit.INSTANCE at
 * once without suspending, and the continuation is never read.
 */
package app.comic.viewer;

import com.lorvarix.library.data.core.comic.bookmark.Bookmark;
import com.lorvarix.library.data.core.device.Device;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BookmarkCollector implements FlowCollector {
    /**
     * Fixed for each instance and read by both emit and handleFlag; a value of the wrong runtime
     * type for the chosen branch fails with ClassCastException.
     */
    public final int caseIndex;
    public final Function1 callback;

    public BookmarkCollector(int caseIndex, Function1 function1) {
        this.caseIndex = caseIndex;
        this.callback = function1;
    }

    /**
     * Each branch, including the default that index 4 reaches, invokes the callback with
     * Boolean.TRUE and returns Unit.
     */
    public final Object handleFlag(boolean value) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 2:
                this.callback.invoke(Boolean.TRUE);
                return unit;
            case 3:
                this.callback.invoke(Boolean.TRUE);
                return unit;
            default:
                this.callback.invoke(Boolean.TRUE);
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Bookmark bookmark = (Bookmark) value;
                // The inner switch tests the same index again, and both of its branches pass the
                // bookmark to the callback, so indexes 0 and 1 behave the same.
                switch (this.caseIndex) {
                    case 0:
                        this.callback.invoke(bookmark);
                        break;
                    default:
                        this.callback.invoke(bookmark);
                        break;
                }
                return unit;
            }
            case 1: {
                Bookmark bookmark = (Bookmark) value;
                switch (this.caseIndex) {
                    case 0:
                        this.callback.invoke(bookmark);
                        break;
                    default:
                        this.callback.invoke(bookmark);
                        break;
                }
                return unit;
            }
            case 2:
                // The parameter is a primitive boolean, so the cast unboxes the value and a null
                // value throws NullPointerException here.
                handleFlag((Boolean) value);
                return unit;
            case 3:
                handleFlag((Boolean) value);
                return unit;
            case 4:
                handleFlag((Boolean) value);
                return unit;
            // Any index outside 0 to 4, negatives included, reaches this branch.
            default:
                this.callback.invoke((Device) value);
                return unit;
        }
    }
}
