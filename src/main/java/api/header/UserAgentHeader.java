/*
 * Builds the User-Agent header once, at class load, from the Android release and the sanitized
 * device model. HeaderUtils.applyHeaders removes headers by this header's name.
 */
package api.header;

import android.os.Build;

public final class UserAgentHeader extends Header {

    public static final UserAgentHeader INSTANCE = new UserAgentHeader();

    public UserAgentHeader() {
        super(
                "User-Agent",
                "ReaderApp/2023.10.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + HeaderUtils.sanitize(Build.MODEL) + ") gzip"
        );
    }

}
