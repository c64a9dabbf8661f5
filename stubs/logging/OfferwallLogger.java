// Stand-in for the Fyber offerwall SDK's logger switch (not served by any registry): it only holds the flag.
package logging;

public final class OfferwallLogger {
    public static boolean enabled;

    private OfferwallLogger() {
    }
}
