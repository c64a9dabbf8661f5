/*
 * Keeps one process-wide RequestQueue, created on first request.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public abstract class ServiceProvider {
  private static RequestQueue instance;

  public static RequestQueue getInstance(Context context) {
    // Only the first caller's context is used; later contexts are ignored once the queue exists.
    if (instance == null) {
      instance = RequestQueueFactory.newRequestQueue(context);
    }
    return instance;
  }
}
