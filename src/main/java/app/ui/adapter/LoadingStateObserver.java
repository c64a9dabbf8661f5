package app.ui.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The coin expiration list's loading flag: each value shows or hides the loading row. */
final class LoadingStateObserver implements Function1<Boolean, Unit> {
    public final CoinExpirationSettingsAdapter adapter;

    LoadingStateObserver(CoinExpirationSettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Boolean loading) {
        CoinExpirationSettingsAdapter.setLoading(adapter, loading != null && loading);
        return Unit.INSTANCE;
    }
}
