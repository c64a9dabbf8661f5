/*
 * Forwards the value chosen in a Material date picker to a Kotlin callback when its positive
 * button is pressed.
 */
package settings;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class ForwardingPositiveListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * kind selects a switch branch, and both branches currently pass the selection to callback
     * unchanged.
     */
    public final int kind;
    public final Function1 callback;

    public ForwardingPositiveListener(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        int i = this.kind;
        Function1 callback = this.callback;
        // Every kind forwards the picked selection to the callback.
        switch (i) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                // Values other than 0 reach this branch and behave exactly like case 0.
                callback.invoke(obj);
                return;
        }
    }
}
