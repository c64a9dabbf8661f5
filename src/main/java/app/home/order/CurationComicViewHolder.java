/*
 * Holds a bound curation item along with the server environment, lifecycle owner and curation
 * identifier. OpenCurationComicCoroutine appends identifier to its referer, sends that referer
 * through paramType, and takes the Context from actionView.
 */
package app.home.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ArtistActionBinding;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import kotlin.jvm.internal.Intrinsics;

public final class CurationComicViewHolder extends BindingViewHolder {
    public final View actionView;
    public final String identifier;
    public final LifecycleOwner owner;
    public final HomeListKey paramType;
    public final ServerEnvironment server;
    
    /**
     * server, owner and identifier must be non-null. identifier is stored unchanged and later
     * becomes the tail of the referer string.
     */
    public CurationComicViewHolder(ArtistActionBinding artistActionBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner, String identifier) {
        super(artistActionBinding);
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        this.identifier = identifier;
        // paramType is fixed to 22, one of the explicit cases in sendReferer.
        this.paramType = new HomeListKey(22);
        View view = artistActionBinding.itemRoot;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeOrderCurationComicsItemAction");
        this.actionView = view;
    }
    
    @Override
    public final void onDetached() {
    }
}
