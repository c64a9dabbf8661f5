// Stand-in for the Fyber offerwall SDK's request callback type (not served by any registry).
package callback;

public interface FragmentCallback {
}
