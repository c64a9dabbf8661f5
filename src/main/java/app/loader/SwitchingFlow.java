/*
 * Flow that collects its source through a MultiStepCollector wrapping the downstream collector.
 * kind selects how the two stored objects are cast and which tag from 1 to 4 the wrapper gets.
 * collect returns COROUTINE_SUSPENDED when the source suspends and Unit otherwise. Every kind
 * casts its stored values, so a mismatch between kind and the constructor arguments shows up as a
 * ClassCastException at collect time, not at construction.
 */
package app.loader;

import android.accounts.AccountManager;
import android.content.Context;

import app.comic.viewer.MultiStepCollector;
import app.comics.content.ContentListViewModel;

import com.navercorp.nid.NaverIdLoginSDK;

public final class SwitchingFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final Object first;
    public final Object second;

    public SwitchingFlow(kotlinx.coroutines.flow.Flow source, Object first, Object second, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    /**
     * Parameters come in a different order than in the other constructor: the Object comes before
     * the String, yet it still lands in second and the String in first.
     */
    public SwitchingFlow(kotlinx.coroutines.flow.Flow source, Object second, String first, int kind) {
        this.kind = kind;
        this.source = source;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        kotlinx.coroutines.flow.Flow source = this.source;
        Object second = this.second;
        Object first = this.first;
        // Each kind wraps the collector with its own pair of arguments.
        switch (kind) {
            case 0:
                {
                    // Kind 0 casts both fields to String and tags the wrapper with 1.
                    Object result = source.collect(new MultiStepCollector(collector, (String) first, 1, (String) second), continuation);
                    // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other
                    // result from the source is replaced by Unit.
                    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
                }
            case 1:
                {
                    // Kind 1 expects an AccountManager in second and a String in first, and uses
                    // tag 2.
                    Object result = source.collect(new MultiStepCollector(collector, (AccountManager) second, 2, (String) first), continuation);
                    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
                }
            case 2:
                {
                    // Kind 2 expects the login SDK object in first and a Context in second, and
                    // uses tag 3.
                    Object result = source.collect(new MultiStepCollector(collector, (NaverIdLoginSDK) first, 3, (Context) second), continuation);
                    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
                }
            // Any kind outside 0 to 2, for example 3 or -1, lands here and uses tag 4, with a
            // ContentListViewModel in second.
            default:
                {
                    Object result = source.collect(new MultiStepCollector(collector, (ContentListViewModel) second, 4, (String) first), continuation);
                    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
                }
        }
    }
}
