/*
 * Holds helpers for outgoing requests. sanitize limits header text to printable ASCII.
 * applyHeaders copies a request into a builder, drops its User-Agent header and then appends each
 * header that ExploreFilterHelper.createHeaders builds from the locale, the content grade value
 * and the adult flag.
 */
package api.header;

import app.flow.ExploreFilterHelper;
import app.binding2.LocalePreferences;
import app.runtime.RuntimeSupport;

import com.lorvarix.api.common.enums.ContentGrade;

import okhttp3.Request;

public abstract class HeaderUtils {

    // Replaces every character outside printable ASCII with '?'.
    public static final String sanitize(String text) {
        StringBuilder sb = new StringBuilder();
        for (char it : text.toCharArray()) {
            int c = it;
            // Codes 32 (space) through 126 (tilde) count as printable, so a tab, a newline or a
            // char such as 'é' becomes '?'.
            int printable = (c > 31 && c < 127) ? 1 : 0;
            if (printable == 1) {
                sb.append(it);
            } else if (printable == 0) {
                sb.append('?');
            }
        }
        String result = sb.toString();

        return result;
    }

    public static final Request.Builder applyHeaders(ContentGrade contentGrade, LocalePreferences localePreferences, Request request, boolean allowAdult) {
        RuntimeSupport.checkParameter(request, "<this>");
        RuntimeSupport.checkParameter(contentGrade, "contentGrade");
        // Headers are removed by UserAgentHeader's name. Because addHeader below appends rather
        // than replaces, every other header already on the request stays beside the newly added
        // ones.
        Request.Builder requestBuilder = request.newBuilder().removeHeader(UserAgentHeader.INSTANCE.name);
        for (Header header : ExploreFilterHelper.createHeaders(localePreferences.getLanguageWithCountry(), contentGrade.getValue(), allowAdult, request)) {
            requestBuilder.addHeader(header.name, header.value);
        }
        return requestBuilder;
    }
}
