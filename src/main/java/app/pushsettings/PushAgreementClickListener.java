/*
 * Click handler whose int type picks the action: 0 turns an agreement on, and any other value
 * turns it off. The owner's locale chooses which agreement: KOREA changes the night agreement
 * through requestPushAgreement, US and JAPAN change the daytime agreement through
 * requestDaytimeAgreement, and other locale values do nothing. In each case the other flags are
 * copied from the owner's stored PushAgreement, and the view model request starts before the
 * owner's matching send method is called.
 */
package app.pushsettings;

import android.view.View;

import com.lorvarix.api.common.model.PushAgreement;
import com.lorvarix.library.core.LorvarixLocaleType;

import app.binding2.LocalePreferences;
import app.di7.Intrinsics;

public final class PushAgreementClickListener implements View.OnClickListener {
    public final int type;
    public final PushAgreementDialogFragment owner;
    public PushAgreementClickListener(PushAgreementDialogFragment pushAgreementDialogFragment, int i) {
        this.type = i;
        this.owner = pushAgreementDialogFragment;
    }
    public final void onClick(View view) {
        LorvarixLocaleType lorvarixLocaleType;
        LorvarixLocaleType lorvarixLocaleType2;
        switch (this.type) {
            case 0:
                int defaultFlag = PushAgreementDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                LocalePreferences localePreferences = this.owner.lorvarixLocale;
                if (localePreferences != null) {
                    lorvarixLocaleType = localePreferences.getLocaleType();
                } else {
                    // lorvarixLocale must be set before any click. If it is null, the click ends
                    // in an exception instead of acting.
                    Intrinsics.throwUninitialized("lorvarixLocale");
                    throw null;
                }
                switch (lorvarixLocaleType) {
                    case KOREA:
                        PushAgreementViewModel pushAgreementViewModel = this.owner.getPushAgreementViewModel();
                        PushAgreement pushAgreement = this.owner.pushAgreement;
                        // The same rule holds in every branch: the owner's pushAgreement must be
                        // set, or the click throws. It is the snapshot the kept flags are read
                        // from.
                        if (pushAgreement != null) {
                            // Mask 12 is 8 plus 4. Bit 4 replaces the false passed for pushOn with
                            // true, and bit 8 selects the default error action, so turning night
                            // on sends pushOn as true.
                            PushAgreementViewModel.requestPushAgreement(pushAgreementViewModel, true, pushAgreement.getDaytimeAgreed(), false, 12);
                            this.owner.getContext();
                            this.owner.sendNightAgreement(true);
                            break;
                        } else {
                            Intrinsics.throwUninitialized("prevPushAgreementState");
                            throw null;
                        }
                    case US:
                    case JAPAN:
                        PushAgreementViewModel pushAgreementViewModel2 = this.owner.getPushAgreementViewModel();
                        PushAgreement pushAgreement2 = this.owner.pushAgreement;
                        if (pushAgreement2 != null) {
                            // Turns daytime on and keeps the stored night flag.
                            PushAgreementViewModel.requestDaytimeAgreement(pushAgreementViewModel2, true, pushAgreement2.getNightAgreed());
                            this.owner.getContext();
                            this.owner.sendDaytimeAgreement(true);
                            break;
                        } else {
                            Intrinsics.throwUninitialized("prevPushAgreementState");
                            throw null;
                        }
                }
                break;
            // Handles every type other than 0, so type 1, or any other value, turns the chosen
            // agreement off.
            default:
                int defaultFlag2 = PushAgreementDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                LocalePreferences localePreferences2 = this.owner.lorvarixLocale;
                if (localePreferences2 != null) {
                    lorvarixLocaleType2 = localePreferences2.getLocaleType();
                } else {
                    Intrinsics.throwUninitialized("lorvarixLocale");
                    throw null;
                }
                switch (lorvarixLocaleType2) {
                    case KOREA:
                        PushAgreementViewModel pushAgreementViewModel3 = this.owner.getPushAgreementViewModel();
                        PushAgreement pushAgreement3 = this.owner.pushAgreement;
                        if (pushAgreement3 != null) {
                            boolean daytimeAgreed = pushAgreement3.getDaytimeAgreed();
                            PushAgreement pushAgreement4 = this.owner.pushAgreement;
                            if (pushAgreement4 != null) {
                                // Mask 8 leaves bit 4 clear, so pushOn keeps the stored push flag.
                                // Example: with stored push true, turning night off sends night
                                // false, daytime as stored, and push true.
                                PushAgreementViewModel.requestPushAgreement(pushAgreementViewModel3, false, daytimeAgreed, pushAgreement4.getPushAgreed(), 8);
                                this.owner.getContext();
                                this.owner.sendNightAgreement(false);
                                break;
                            } else {
                                Intrinsics.throwUninitialized("prevPushAgreementState");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("prevPushAgreementState");
                            throw null;
                        }
                    case US:
                    case JAPAN:
                        PushAgreementViewModel pushAgreementViewModel4 = this.owner.getPushAgreementViewModel();
                        PushAgreement pushAgreement5 = this.owner.pushAgreement;
                        if (pushAgreement5 != null) {
                            // Turns daytime off and passes the stored night flag through
                            // unchanged.
                            PushAgreementViewModel.requestDaytimeAgreement(pushAgreementViewModel4, false, pushAgreement5.getNightAgreed());
                            this.owner.getContext();
                            this.owner.sendDaytimeAgreement(false);
                            break;
                        } else {
                            Intrinsics.throwUninitialized("prevPushAgreementState");
                            throw null;
                        }
                }
        }
    }
}
