/*
 * Holds the views of a layout with a title, a description, two constraint layouts and five image
 * views, together with two variables: a ComicModel item and a SubscriptionsViewModel2. The setters
 * are abstract, so a concrete subclass stores those variables and binds them to the views. The
 * constructor only stores the views it receives, in the order listed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.series3.SubscriptionsViewModel2;
import subscriptions.ComicModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    // fields
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final MaterialTextView titleText;
    public final ConstraintLayout container;
    public final MaterialTextView descText;
    // variables
    public ComicModel mItem;
    public SubscriptionsViewModel2 mViewModel;
    
    public static final int layoutId = 0;
    
    public SettingsBaseBinding(Object bindingComponent, View view, 
        ConstraintLayout rootLayout
        , AppCompatImageView imageView1
        , AppCompatImageView imageView2
        , AppCompatImageView imageView3
        , AppCompatImageView imageView4
        , AppCompatImageView imageView5
        , MaterialTextView titleText
        , ConstraintLayout container
        , MaterialTextView descText
    ) {
        // one observable local field
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.titleText = titleText;
        this.container = container;
        this.descText = descText;
    }
    /**
     * Declared abstract, so the subclass decides how a new item reaches the views and when a
     * rebind is requested.
     */
    public abstract void setItem(ComicModel item);

    /**
     * Same arrangement for the view model: the value lands in mViewModel only as the subclass
     * implements it.
     */
    public abstract void setViewModel(SubscriptionsViewModel2 viewModel);
}
