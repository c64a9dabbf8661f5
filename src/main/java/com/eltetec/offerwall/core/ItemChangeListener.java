package com.eltetec.offerwall.core;

/**
 * Callback for item progress, reported by position and quantity, and for completion.
 */
public interface ItemChangeListener {
  void onProgress(int position, int quantity);
  void onComplete();
}
