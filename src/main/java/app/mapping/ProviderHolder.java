/*
 * Keeps the fragment passed to its constructor in a final field and declares no methods of its
 * own.
 */
package app.mapping;

import callback.FragmentCallback;

public final class ProviderHolder implements FragmentCallback {
  public final FyberUsQuadaRoFragment provider;

  public ProviderHolder(FyberUsQuadaRoFragment provider) {
    this.provider = provider;
  }
}
