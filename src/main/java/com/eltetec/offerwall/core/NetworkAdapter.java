/*
 * Turns one request into a CachedResponse by calling the HttpStack with no extra headers,
 * buffering the full body, and mapping the status code either to a returned response or to an
 * exception. The loop ends only by returning or by throwing, and that includes an exception from
 * the retry policy.
 */
package com.eltetec.offerwall.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Sends a request through an HttpStack, reads the whole body, and retries timeouts as the
 * request's retry policy allows. A status outside 200-299 is thrown as an error carrying the
 * response.
 */
public class NetworkAdapter implements RequestExecutor {

    private final HttpStack stack;

    public NetworkAdapter(HttpStack stack) {
        this.stack = stack;
    }

    @Override
    public CachedResponse execute(Request<?> request) throws ApiException2 {
        while (true) {
            try {
                HttpResponse httpResponse = stack.performRequest(request, Collections.emptyMap());
                byte[] body = readBody(httpResponse.getBodyStream());
                int status = httpResponse.getStatusCode();
                // The response object is built before any status check, so both error types carry
                // the body, status and headers.
                CachedResponse response = new CachedResponse(status, body, false, 0, httpResponse.getHeaders());
                // 401 and 403 are tested before the general range check so that they surface as
                // CredentialsError instead of the generic error.
                if (status == 401 || status == 403) {
                    throw new CredentialsError(response);
                }
                if (status < 200 || status > 299) {
                    throw new ApiException2(response);
                }
                return response;
            } catch (java.net.SocketTimeoutException e) {
                // A timeout does not return; the retry policy either lets the loop make another
                // pass or throws to end it.
                request.getRetryPolicy().handle(new RequestException(e));
            } catch (IOException e) {
                throw new RequestException(e);
            }
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        // A null stream gives an empty body instead of a failure; otherwise try-with-resources
        // closes the stream once reading ends.
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
