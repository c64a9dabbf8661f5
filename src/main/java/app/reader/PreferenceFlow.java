/*
 * A flow that wraps a source flow and, on collect, feeds each source value through a PrefsCleaner
 * built from the downstream collector, the shared preferences and a mode number. Modes 0, 1 and 2
 * each get a cleaner with the same number, and every other mode gets a cleaner built with 3.
 * COROUTINE_SUSPENDED is passed back so the caller suspends, and any other result becomes Unit.
 */
package app.reader;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import iq.BlockFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PreferenceFlow implements Flow {

    public final int mode;
    public final SharedPreferences preferences;
    public final Flow source;

    /**
     * The source arrives as a BlockFlow but is stored as a plain Flow, and the mode stays fixed
     * for the life of the instance.
     */
    public PreferenceFlow(BlockFlow solvaLio, SharedPreferences sharedPreferences, int i) {
        this.mode = i;
        this.source = solvaLio;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            default:
                // Example: mode 7 lands here and collects with a cleaner built with 3, exactly as
                // mode 3 would.
                Object collect = source.collect(new PrefsCleaner(flowCollector, preferences, 3), completion);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;


            case 0:
                Object collect0 = source.collect(new PrefsCleaner(flowCollector, preferences, 0), completion);
                if (collect0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect0;
                }
                return unit;

            case 1:
                Object collect1 = source.collect(new PrefsCleaner(flowCollector, preferences, 1), completion);
                if (collect1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect1;
                }
                return unit;

            case 2:
                Object collect2 = source.collect(new PrefsCleaner(flowCollector, preferences, 2), completion);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return unit;
        }
    }
}
