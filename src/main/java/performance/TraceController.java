/*
 * Keeps Firebase Performance traces in one static map keyed by name, so one call can start a trace
 * and a later call can end it.
 */
package performance;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.LinkedHashMap;

public abstract class TraceController {

    public static final LinkedHashMap traces = new LinkedHashMap();

    /**
     * Starts a new trace under the given name, or stops and forgets it when {@code isStarted} is true.
     */
    public static void setTraceRunning(String traceName, boolean isStarted) {
        final LinkedHashMap traces = TraceController.traces;
        Trace trace = (Trace)traces.get(traceName);
        // A false flag restarts: a running trace of this name is stopped and removed before the
        // new one is started and stored.
        if (!isStarted) {
            if (trace != null) {
                trace.stop();
                traces.remove(traceName);
            }
            FirebasePerformance performance = FirebasePerformance.getInstance();
            trace = performance.newTrace(traceName);
            trace.start();
            traces.put(traceName, trace);
        } else if (isStarted) {
            if (trace != null) {
                trace.stop();
            }
            // Stopping a name that has no stored trace finds nothing and leaves the map unchanged.
            traces.remove(traceName);
        }

    }
}
