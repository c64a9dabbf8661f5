/*
 * Holds one AppComponent, passed at construction, in a final field and has no other behavior.
 */
package app.retrofit;

import app.component.AppComponent;

public final class RetrofitProviderHolder {
    public final AppComponent provider;

    public RetrofitProviderHolder(AppComponent appComponent) {
        this.provider = appComponent;
    }
}
