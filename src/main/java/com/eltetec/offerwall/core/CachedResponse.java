package com.eltetec.offerwall.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Headers are kept as both a map and a list. Each public constructor derives the form it was not
 * given.
 */
public class CachedResponse {
  /**
   * HTTP status code.
   */
  public final int statusCode;

  /**
   * Raw data from this response.
   */
  public final byte[] data;

  /**
   * HTTP response headers as a map.
   */
  @Nullable
  public final Map<String, String> headerMap;

  /**
   * HTTP response headers.
   */
  @Nullable
  public final List<Header> headerList;

  public final boolean notModified;

  public final long ttl;

  /**
   * Creates a new response for the given raw data and header map.
   */
  @Deprecated
  public CachedResponse(
          int statusCode,
          byte[] data,
          @Nullable Map<String, String> headers,
          boolean notModified,
          long ttl
  ) {
    // List order follows the map's iteration order.
    this(statusCode, data, headers, headersToList(headers), notModified, ttl);
  }

  /**
   * Creates a new response for the given raw data and header list.
   */
  public CachedResponse(
          int statusCode,
          byte[] data,
          boolean notModified,
          long ttl,
          @Nullable List<Header> headers
  ) {
    // Duplicate header names collapse in the map. For example, two "Set-Cookie" headers stay as
    // two list entries but become one map entry holding the last value.
    this(statusCode, data, listToHeaders(headers), headers, notModified, ttl);
  }

  /**
   * Creates a new response for the given raw data and header map.
   */
  @Deprecated
  public CachedResponse(byte[] data, @Nullable Map<String, String> headers) {
    // Defaults are status 200, notModified false and ttl 0.
    this(200, data, headers, /* notModified= */ false, /* ttl= */ 0);
  }

  private CachedResponse(
          int statusCode,
          byte[] data,
          @Nullable Map<String, String> headerMap,
          @Nullable List<Header> headerList,
          boolean notModified,
          long ttl
  ) {
    this.statusCode = statusCode;
    // The data array is stored as given.
    this.data = data;
    this.headerMap = headerMap;
    if (headerList == null) {
      this.headerList = null;
    } else {
      // Wrapped read-only, but later changes to the caller's list stay visible through it.
      this.headerList = Collections.unmodifiableList(headerList);
    }
    this.notModified = notModified;
    this.ttl = ttl;
  }

  /**
   * Returns a list of headers constructed from the supplied map.
   */
  @Nullable
  private static List<Header> headersToList(@Nullable Map<String, String> headers) {
    if (headers == null) {
      return null;
    } else if (headers.isEmpty()) {
      // Null stays null and empty becomes an empty immutable list, so the two cases stay distinct.
      return Collections.emptyList();
    } else {
      ArrayList<Header> headerList = new ArrayList<>(headers.size());
      for (Map.Entry<String, String> header : headers.entrySet()) {
        headerList.add(new Header(header.getKey(), header.getValue()));
      }
      return headerList;
    }
  }

  /**
   * Returns a case-insensitive map of headers constructed from the supplied list.
   */
  @Nullable
  private static Map<String, String> listToHeaders(@Nullable List<Header> headers) {
    if (headers == null) {
      return null;
    } else if (headers.isEmpty()) {
      return Collections.emptyMap();
    } else {
      // Case-insensitive keys, so a lookup of "content-type" finds "Content-Type".
      TreeMap<String, String> new_headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      for (Header header : headers) {
        new_headers.put(header.getName(), header.getValue());
      }
      return new_headers;
    }
  }
}
