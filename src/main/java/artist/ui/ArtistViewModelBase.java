/*
 * Declares the LiveData an artist screen observes and its single load action, loadArtists, on top
 * of ViewModel and LiveDataProvider. ArtistViewModel implements it, and ArtistViewModelFactory
 * checks requests against this type.
 */
package artist.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.state.LiveDataProvider;

public abstract class ArtistViewModelBase extends ViewModel implements LiveDataProvider {
    public abstract LiveData getInitialMessage();

    public abstract LiveData getInitialStatus();

    public abstract LiveData getInitialVisible();

    public abstract LiveData getMoreMessage();

    public abstract LiveData getMoreStatus();

    public abstract LiveData getMoreVisible();

    public abstract LiveData getResult();

    public abstract LiveData isLoading();

    public abstract void loadArtists(boolean useMoreState);
}
