/*
 * One click listener class serves several terms controls, and the index fixed at construction
 * picks which view model action a click triggers. The fragment's view model is fetched again on
 * every click and is not cached.
 */
package app.terms;

import android.view.View;

import app.di7.Intrinsics;
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;

public final class TermsClickListener implements View.OnClickListener {
    /**
     * 0 is marketing agreement, 1 is agreement, 2 is privacy, 3 is night life agreement, and any
     * other value is privacy event.
     */
    public final int index;
    public final TermsOfServiceAgreementFragment fragment;

    public TermsClickListener(TermsOfServiceAgreementFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TermsOfServiceAgreementFragment fragment = this.fragment;
        // Each listener instance forwards its click to one view model action, chosen by index.
        switch (index) {
            case 0:
                int defaultRequestCode = TermsOfServiceAgreementFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onMarketingAgreementClick();
                return;
            case 1:
                int defaultRequestCode2 = TermsOfServiceAgreementFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onAgreementClick();
                return;
            case 2:
                int defaultRequestCode3 = TermsOfServiceAgreementFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onPrivacyClick();
                return;
            case 3:
                int defaultRequestCode4 = TermsOfServiceAgreementFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onNightLifeAgreementClick();
                return;
            // Every index outside 0 to 3, negatives included, lands here, so a value such as 4 or
            // -1 triggers onPrivacyEventClick.
            default:
                int defaultRequestCode5 = TermsOfServiceAgreementFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onPrivacyEventClick();
                return;
        }
    }
}
