package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Both flags are boxed Booleans, so null is a possible value.
 */
public abstract class ComicViewerSettingsBinding extends ViewDataBinding {

    public Boolean showFooter;
    public Boolean showTitle;

    public ComicViewerSettingsBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setShowFooter(Boolean bool);

    public abstract void setShowTitle(Boolean bool);

    // The including layout sets the background flag and the visibility under these names.
    public void setDisagreeState(Boolean disagree) {
        setShowFooter(disagree);
    }

    public void setErrorState(Boolean error) {
        setShowTitle(error);
    }

    // Used as a loading overlay: the flag shows or hides it.
    public void setLoading(Boolean loading) {
        setShowTitle(loading);
    }
}
