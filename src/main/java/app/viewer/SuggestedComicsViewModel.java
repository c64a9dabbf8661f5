/*
 * Keeps suggested-comic UI models in mutableSuggestedComics and exposes them through
 * suggestedComics, which is the same object. setMessage starts CollectSuggestedComicsContinuation
 * for a comic id in the view model scope. Results arrive later through that LiveData, not as a
 * return value. The constructor checks every dependency for null before storing it.
 */
package app.viewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import app.comic4.ServerEnvironment;

import com.lorvarix.library.domain.comic.suggested.GetSuggestedComics;

public final class SuggestedComicsViewModel extends ViewerViewModel {

    public final GetSuggestedComics suggestedComicsUseCase;

    public final MutableLiveData mutableSuggestedComics = new MutableLiveData<>();

    public final UserSessionRepository userViewModel;
    public final ServerEnvironment lorvarixServer;

    /**
     * This points to the same instance as mutableSuggestedComics, so getMessages hands out the
     * writable LiveData.
     */
    public final MutableLiveData suggestedComics = mutableSuggestedComics;

    public SuggestedComicsViewModel(UserSessionRepository userViewModel,
                                    ServerEnvironment lorvarixServer,
                                    GetSuggestedComics getSuggestedComics
    ) {
        super();
        // Each null check runs before any field is set, so a null argument fails construction.
        li.d_2.checkNotNullParameter(userViewModel, "userViewModel");
        li.d_2.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        li.d_2.checkNotNullParameter(getSuggestedComics, "getSuggestedComics");
        this.userViewModel = userViewModel;
        this.lorvarixServer = lorvarixServer;
        this.suggestedComicsUseCase = getSuggestedComics;
    }


    @Override
    public final void setMessage(String comicId) {
        li.d_2.checkNotNullParameter(comicId, "comicId");
        // Each call starts a new job that receives this view model and the comic id.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectSuggestedComicsContinuation(this, comicId), 3);
    }

    @Override
    public final MutableLiveData getMessages() {
        return suggestedComics;
    }
}
