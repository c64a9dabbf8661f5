/*
 * Supplies the front banner presenter and the sign-up step helpers from one factory class. The
 * source is only cast and dereferenced, never passed on. The wrong source type for an index throws
 * ClassCastException and a null source throws NullPointerException, while the products themselves
 * are built with no arguments.
 */
package app.di.providers;

import app.collections3.NavigationTracker;

import app.signup.SignUpStep;

import app.promo.frontbanner.PromotionDialog;

import gender.SignUpGenderSheet;

import nickname.SignUpNicknameValidator;

import signuppassword.SignUpPasswordValidator;

/**
 * index picks the product. 0 gives the front banner presenter (PromotionDialog) from a NavigationTracker, 1 SignUpGenderSheet, 2
 * SignUpPasswordValidator, and anything else SignUpNicknameValidator, each from a SignUpStep.
 */
public final class ServiceFactory implements dagger.internal.Factory {
    public final int index;
    public final Object source;

    public ServiceFactory(Object source, int i){
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                ((NavigationTracker) source).getClass();
                // ServiceHolder wraps this case in DoubleCheck, so one presenter is shared per
                // holder.
                return new PromotionDialog();
            case 1:
                ((SignUpStep) source).getClass();
                return new SignUpGenderSheet();
            case 2:
                ((SignUpStep) source).getClass();
                return new SignUpPasswordValidator();
            default:
                ((SignUpStep) source).getClass();
                return new SignUpNicknameValidator();
        }
    }
}
