/*
 * Sends one request with extra headers and returns the raw response.
 */
package com.eltetec.offerwall.core;

import java.io.IOException;
import java.util.Map;

public abstract class HttpStack {

    public abstract HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, CredentialsError;
}
