package com.eltetec.offerwall.core;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * An HTTP response with its status code, headers and an optional body
 * provided as an {@link InputStream}.
 */
public final class HttpResponse {
  private final int statusCode;
  private final List<Header> headers;
  @Nullable
  private final InputStream body;
  @Nullable
  private final byte[] bodyBytes;
  private final int timeout;

  /**
   * Creates a new HttpResponse without a body.
   *
   * @param statusCode the HTTP status code
   * @param headers    the HTTP headers
   */
  public HttpResponse(int statusCode, List<Header> headers) {
    // A response with no body reports a timeout of -1.
    this(statusCode, headers, -1, null);
  }

  /**
   * Creates a new HttpResponse.
   *
   * @param statusCode the HTTP status code
   * @param headers    the response headers
   * @param body       the input stream from which the body can be read, or null if the
   *                   server returned no content
   */
  public HttpResponse(int statusCode, List<Header> headers, int timeout, InputStream body) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.timeout = timeout;
    this.body = body;
    // Only the stream form of the body is set here, so getBodyStream returns this same stream on
    // every call.
    this.bodyBytes = null;
  }

  /**
   * Returns an input stream from which the response body can be read, or null
   * if the response contains no data.
   */
  @Nullable
  public final InputStream getBodyStream() {
    // A stream body can be read only once. A byte-backed body gives a fresh stream on each call.
    if (body != null) {
      return body;
    } else if (bodyBytes != null) {
      return new ByteArrayInputStream(bodyBytes);
    } else {
      return null;
    }
  }

  public final int getTimeout() {
    return this.timeout;
  }

  public final List<Header> getHeaders() {
    // This is a read-only view, so later changes to the list passed in still show through.
    return Collections.unmodifiableList(headers);
  }

  public final int getStatusCode() {
    return statusCode;
  }
}
