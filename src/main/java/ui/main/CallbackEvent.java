/*
 * UI event carrying the onCompleted callback as given, with no null check.
 */
package ui.main;

import kotlin.jvm.functions.Function0;

public final class CallbackEvent extends UiEvent {
    public final Function0 callback;

    public CallbackEvent(Function0 onCompleted) {
        super();
        this.callback = onCompleted;
    }
}
