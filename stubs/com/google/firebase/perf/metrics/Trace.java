// Stand-in for Firebase Performance Monitoring's trace (com.google.firebase.perf.metrics.Trace): start and stop
// record nothing.
package com.google.firebase.perf.metrics;

public final class Trace {
    public Trace(String name) {}

    public void start() {}

    public void stop() {}
}
