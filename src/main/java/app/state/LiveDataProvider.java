/*
 * Exposes two LiveData streams, one for items and one for loading state.
 */
package app.state;

import androidx.lifecycle.LiveData;

public interface LiveDataProvider {
    LiveData getItems();

    LiveData getLoading();
}
