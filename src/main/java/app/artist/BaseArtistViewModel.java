/*
 * Declares what a screen reads from an artist list view model: load(boolean) plus eight LiveData
 * getters, on top of ViewModel and LiveDataProvider. ArtistViewModel implements it, and
 * ArtistViewModelFactory accepts this type.
 */
package app.artist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.state.LiveDataProvider;

public abstract class BaseArtistViewModel extends ViewModel implements LiveDataProvider {
    public abstract void load(boolean refresh);

    public abstract LiveData getArtistsData();

    public abstract LiveData getRefreshingData();

    public abstract LiveData getMoreLoadingFlag();

    public abstract LiveData getHasMoreSource();

    public abstract LiveData getRefreshMessageData();

    public abstract LiveData getMoreLoadingData();

    public abstract LiveData getMoreMessageData();

    public abstract LiveData getMoreErrorData();
}
