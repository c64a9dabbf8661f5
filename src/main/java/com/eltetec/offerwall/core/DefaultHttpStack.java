/*
 * Runs one blocking HTTP exchange per call through HttpURLConnection. It applies the request's
 * timeout and merged headers, sends GET for method 0 and POST for every other method, then gathers
 * the status, every response header value and the body stream into an HttpResponse.
 */
package com.eltetec.offerwall.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HttpStack over HttpURLConnection: GET (method 0) or POST (method 1) with the request's headers
 * and body.
 */
public class DefaultHttpStack extends HttpStack {

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, CredentialsError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        int timeout = request.getTimeoutMs();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // Headers in additionalHeaders override the request's own headers with the same name,
        // because they are put in last.
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Any method other than 0 is sent as POST, not only method 1.
        if (request.getMethod() == 0) {
            connection.setRequestMethod("GET");
        } else {
            connection.setRequestMethod("POST");
            byte[] body = request.getBody();
            // A POST with a null body sends neither a body nor a Content-Type header.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
        }
        int status = connection.getResponseCode();
        // HttpURLConnection reports -1 when the reply carries no valid HTTP status line.
        if (status == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        List<Header> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // The status line is listed under a null key and is skipped; a header with several
            // values becomes several Header entries.
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    responseHeaders.add(new Header(entry.getKey(), value));
                }
            }
        }
        InputStream body;
        // getInputStream throws for status 400 and above, so the body then comes from the error
        // stream, which can be null.
        try {
            body = connection.getInputStream();
        } catch (IOException e) {
            body = connection.getErrorStream();
        }
        // The content length is -1 when unknown; the body stream is not read here and is left for
        // the caller to consume.
        return new HttpResponse(status, responseHeaders, connection.getContentLength(), body);
    }
}
