// Stand-in for Firebase Performance Monitoring's app-start timing hooks (com.google.firebase.perf.metrics.AppStartTrace),
// which activities call at create, start and resume. They record nothing.
package com.google.firebase.perf.metrics;

public final class AppStartTrace {
    private AppStartTrace() {}

    public static void setLauncherActivityOnCreateTime(String activity) {}

    public static void setLauncherActivityOnStartTime(String activity) {}

    public static void setLauncherActivityOnResumeTime(String activity) {}
}
