/*
 * Static helpers that read response headers. parseCharset takes the charset parameter of
 * Content-Type. parseCacheHeaders turns a CachedResponse into a ResponseCache.Entry whose ttl is
 * an absolute expiry time computed from max-age.
 */
package com.eltetec.offerwall.core;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Reads the charset and the cache lifetime from response headers.
 */
public final class HttpHeaderParser {

    private static final String DEFAULT_CHARSET = "ISO-8859-1";

    private HttpHeaderParser() {
    }

    /** The charset of the Content-Type header, ISO-8859-1 when none is named. */
    public static String parseCharset(@Nullable Map<String, String> headers) {
        if (headers == null) {
            return DEFAULT_CHARSET;
        }
        String contentType = null;
        // Header names match without regard to case; if several keys spell Content-Type
        // differently, the last one seen in iteration wins.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                contentType = header.getValue();
            }
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                // For "text/html; charset=UTF-8", the second part splits into charset and UTF-8
                // and gives "UTF-8"; a parameter with no '=' or more than one is skipped.
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    /**
     * A cache entry for the response, fresh for Cache-Control max-age seconds; null when the
     * response says no-cache or no-store.
     */
    @Nullable
    public static ResponseCache.Entry parseCacheHeaders(CachedResponse response) {
        long now = System.currentTimeMillis();
        // Without a usable max-age the lifetime stays 0, so the entry is already due at the moment
        // it is made.
        long maxAge = 0;
        String etag = null;
        Map<String, String> headers = response.headerMap;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if ("Cache-Control".equalsIgnoreCase(header.getKey()) && header.getValue() != null) {
                    for (String token : header.getValue().split(",")) {
                        token = token.trim();
                        // no-cache or no-store anywhere in the header means the response is not
                        // cached at all.
                        if (token.equals("no-cache") || token.equals("no-store")) {
                            return null;
                        }
                        if (token.startsWith("max-age=")) {
                            try {
                                // substring(8) skips "max-age=", so "max-age=60" gives 60; an
                                // unparsable value keeps the maxAge read before it.
                                maxAge = Long.parseLong(token.substring(8));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                } else if ("ETag".equalsIgnoreCase(header.getKey())) {
                    etag = header.getValue();
                }
            }
        }
        ResponseCache.Entry entry = new ResponseCache.Entry();
        entry.data = response.data;
        entry.etag = etag;
        entry.serverDate = now;
        // ttl is absolute, now plus max-age in milliseconds; for example, max-age=60 gives now +
        // 60000.
        entry.ttl = now + maxAge * 1000;
        // Without headers, the entry keeps its default responseHeaders.
        if (headers != null) {
            entry.responseHeaders = headers;
        }
        return entry;
    }
}
