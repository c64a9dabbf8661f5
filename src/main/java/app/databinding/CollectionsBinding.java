/*
 * Binds the collections preference screen that is laid out by collections_preference_fragment. The
 * screen has seven containers, each paired with an icon, and three variables (comic, userState,
 * collectionsPreference) that a generated subclass reads when it evaluates the layout's
 * expressions. Callers inflate through the static inflate methods and then pass in the variables
 * through the abstract setters. The views themselves are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.LocalePreferences;
import app.collections.ContentViewModel;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public abstract class CollectionsBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    /**
     * Icons and containers come in numbered pairs, icon1 with container1 through icon7 with
     * container7, in the constructor's parameter order. Every pair has the same types, so swapped
     * arguments would still compile but would bind the wrong views.
     */
    public final AppCompatImageView icon1;

    public final ConstraintLayout container1;

    public final AppCompatImageView icon2;

    public final ConstraintLayout container2;

    public final AppCompatImageView icon3;

    public final ConstraintLayout container3;

    public final AppCompatImageView icon4;

    public final ConstraintLayout container4;

    public final AppCompatImageView icon5;

    public final ConstraintLayout container5;

    public final AppCompatImageView icon6;

    public final ConstraintLayout container6;

    public final AppCompatImageView icon7;

    public final ConstraintLayout container7;

    public LocalePreferences comic;

    public ContentViewModel userState;

    public CollectionsPreference collectionsPreference;

    public CollectionsBinding(Object _bindingComponent, View _root, AppCompatImageView icon1, ConstraintLayout container1, AppCompatImageView icon2, ConstraintLayout container2, AppCompatImageView icon3, ConstraintLayout container3, AppCompatImageView icon4, ConstraintLayout container4, AppCompatImageView icon5, ConstraintLayout container5, AppCompatImageView icon6, ConstraintLayout container6, AppCompatImageView icon7, ConstraintLayout container7) {
        // The count of 1 tells ViewDataBinding to reserve one observable-field listener slot for
        // the subclass.
        super(_bindingComponent, _root, 1);
        this.icon1 = icon1;
        this.container1 = container1;
        this.icon2 = icon2;
        this.container2 = container2;
        this.icon3 = icon3;
        this.container3 = container3;
        this.icon4 = icon4;
        this.container4 = container4;
        this.icon5 = icon5;
        this.container5 = container5;
        this.icon6 = icon6;
        this.container6 = container6;
        this.icon7 = icon7;
        this.container7 = container7;
    }

    public abstract void setComic(LocalePreferences comic);

    public abstract void setUserState(ContentViewModel userState);

    public abstract void setCollectionsPreference(CollectionsPreference collectionsPreference);

    public static CollectionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component. The cast holds because data
        // binding maps this layout to a CollectionsBinding subclass.
        return (CollectionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collections_preference_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CollectionsBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }
}
