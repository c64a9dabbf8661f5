/*
 * Abstract binding base that holds twenty-one views of an item layout as final fields, plus two
 * mutable variables: a LocalePreferences and a ViewerViewModel. A concrete subclass passes the
 * views in through the constructor and implements the two setters. The base reserves six
 * observable slots with the library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.LocalePreferences;
import app.comic.viewer.ViewerViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ComicItemBinding7 extends ViewDataBinding {
    public static final int defaultFlag = 0;

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final MaterialTextView caption;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView extraText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final MaterialTextView label;
    @NonNull
    public final MaterialTextView note;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView price;
    @NonNull
    public final View rule;
    @NonNull
    public final View spacer;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final MaterialTextView title;
    /**
     * Both variable fields start null and are not final, so a concrete setter can replace them on
     * each bind.
     */
    public LocalePreferences viewModel;
    public ViewerViewModel model;

    /**
     * Arguments are matched by position, not by name, so a subclass must pass them in exactly this
     * order. The root view comes first, then title, subtitle, price, thumbnail, label, badge,
     * caption, divider, arrow, rule, container, detail text, date text, action button, count text,
     * note, icon, extra text, spacer, footer text and hint text.
     */
    public ComicItemBinding7(Object bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView, MaterialTextView materialTextView4, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView5, View view2, AppCompatImageView appCompatImageView3, View view3, ConstraintLayout constraintLayout, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialButton materialButton, MaterialTextView materialTextView8, MaterialTextView materialTextView9, AppCompatImageView appCompatImageView4, MaterialTextView materialTextView10, View view4, MaterialTextView materialTextView11, MaterialTextView materialTextView12) {
        // The 6 tells the library how many observable slots to allocate for this binding.
        super(bindingComponent, view, 6);
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.price = materialTextView3;
        this.thumbnail = appCompatImageView;
        this.label = materialTextView4;
        this.badge = appCompatImageView2;
        this.caption = materialTextView5;
        this.divider = view2;
        this.arrow = appCompatImageView3;
        this.rule = view3;
        this.container = constraintLayout;
        this.detailText = materialTextView6;
        this.dateText = materialTextView7;
        this.actionButton = materialButton;
        this.countText = materialTextView8;
        this.note = materialTextView9;
        this.iconView = appCompatImageView4;
        this.extraText = materialTextView10;
        this.spacer = view4;
        this.footerText = materialTextView11;
        this.hintText = materialTextView12;
    }

    public abstract void setViewModel(LocalePreferences localePreferences);

    public abstract void setModel(ViewerViewModel viewerViewModel);
}
