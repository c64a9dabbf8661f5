/*
 * Declares the views of a sign-in screen: an app bar with an included toolbar, a scrolling form
 * with email and password inputs, their error texts and visibility groups, a sign-in button, and a
 * row of icons for signing in through other accounts. The SocialAccountViewModel lives in the
 * detail field and is supplied through the abstract setDetail, whose subclass does the binding.
 * The constructor only stores the views it is handed and attaches no behaviour to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.signin.SocialAccountViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so the
     * email-related views can be shown or hidden together; passwordGroup does the same for the
     * password views.
     */
    @NonNull
    public final Group emailGroup;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * Null until setDetail runs, so any binding code reading it must handle a null model.
     */
    @Nullable
    public SocialAccountViewModel detail;

    @NonNull
    public final MaterialTextView emailErrorText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Group passwordGroup;

    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * The sign-in provider icons are plain image views; this class sets no click handling or
     * images on them.
     */
    @NonNull
    public final AppCompatImageView kakaoIcon;

    @NonNull
    public final AppCompatImageView twitterIcon;

    @NonNull
    public final AppCompatImageView naverIcon;

    @NonNull
    public final AppCompatImageView emailIcon;

    @NonNull
    public final AppCompatImageView facebookIcon;

    @NonNull
    public final MaterialTextView passwordErrorText;

    @NonNull
    public final AppCompatImageView lineIcon;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final AppCompatImageView yahooIcon;

    @NonNull
    public final MaterialButton signInButton;

    @NonNull
    public final ConstraintLayout socialLayout;

    @NonNull
    public final AppCompatImageView googleIcon;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView socialTitleText;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * The base constructor receives 3 as the count of observable slots; toolbar is an included
     * binding and the rest are plain views, assigned in an order unrelated to the parameter order,
     * so changes must match parameters by name, not position.
     */
    public DetailBinding2(Object bindingComponent, View root, MaterialTextView headerText, ConstraintLayout rootLayout, AppBarLayout appBar, FrameLayout contentFrame, MaterialButton signInButton, TextInputEditText emailInput, TextInputLayout emailLayout, Group emailGroup, TextInputEditText passwordInput, TextInputLayout passwordLayout, Group passwordGroup, AppCompatImageView emailIcon, ConstraintLayout formLayout, MaterialTextView emailErrorText, MaterialTextView passwordErrorText, ScrollView scrollView, MaterialTextView socialTitleText, AppCompatImageView kakaoIcon, AppCompatImageView twitterIcon, AppCompatImageView naverIcon, AppCompatImageView facebookIcon, AppCompatImageView lineIcon, AppCompatImageView yahooIcon, AppCompatImageView googleIcon, ConstraintLayout socialLayout, MaterialTextView footerText, ToolbarBinding toolbar) {
        super(bindingComponent, root, 3);
        this.toolbar = toolbar;
        this.emailGroup = emailGroup;
        this.rootLayout = rootLayout;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.emailErrorText = emailErrorText;
        this.contentFrame = contentFrame;
        this.passwordGroup = passwordGroup;
        this.formLayout = formLayout;
        this.kakaoIcon = kakaoIcon;
        this.twitterIcon = twitterIcon;
        this.naverIcon = naverIcon;
        this.emailIcon = emailIcon;
        this.facebookIcon = facebookIcon;
        this.passwordErrorText = passwordErrorText;
        this.lineIcon = lineIcon;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.yahooIcon = yahooIcon;
        this.signInButton = signInButton;
        this.socialLayout = socialLayout;
        this.googleIcon = googleIcon;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.socialTitleText = socialTitleText;
        this.footerText = footerText;
    }

    /**
     * Abstract so the subclass can store the model and schedule a rebind; this class never calls
     * it.
     */
    public abstract void setDetail(@Nullable SocialAccountViewModel detail);

    public static final int LAYOUT_INDEX = 0;

}
