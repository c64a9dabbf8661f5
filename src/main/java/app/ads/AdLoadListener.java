/*
 * Callback with a single method, called once an ad has loaded.
 */
package app.ads;

public interface AdLoadListener {
    void onAdLoaded();
}
