// Stand-in for the Fyber offerwall SDK's request processor (not served by any registry). The SDK is
// never started here, so no processor is created and this type only names the field.
package app.analytics2;

public final class AdapterItemsObserver {
    private AdapterItemsObserver() {
    }
}
