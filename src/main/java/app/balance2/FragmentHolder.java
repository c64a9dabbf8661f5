/*
 * Wraps a reference to the schedules settings fragment so that row code can reach it.
 */
package app.balance2;

public final class FragmentHolder {
    public final CoinExpirationSchedulesSettingsFragment fragment;

    public FragmentHolder(CoinExpirationSchedulesSettingsFragment fragment) {
        this.fragment = fragment;
    }

}
