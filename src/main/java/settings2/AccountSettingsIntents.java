/*
 * Builds the intents that open the account settings screens, sign-in and email verification, and
 * gives sign-in services a display name. An instance holds a screen type, normalized by the
 * two-argument constructor, and createSettingsIntent picks the target activity from it. The other
 * methods are static and need no instance.
 */
package settings2;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import com.lorvarix.ui.signin.SignInActivity;

import account.settings.AccountEmailOption;
import app.common.CommonUtils;
import app.di7.d_2;
import app.signin.AdultVerificationType;

public final class AccountSettingsIntents {
  public int screenType;

  public AccountSettingsIntents(int screenType) {
    this.screenType = screenType;
  }

  // Unknown screen types fall back to 1.
  public AccountSettingsIntents(int screenType, int marker) {
    // For example, 12 stays 12 and opens email settings, while 9 becomes 1 and opens password
    // registration; marker is never read.
    this(screenType == 8 || screenType == 12 || screenType == 15 || screenType == 18
        || screenType == 21 || screenType == 24 || screenType == 25 || screenType == 26
        ? screenType : 1);
  }

  public static Intent createAdultVerificationSignInIntent(Context context, Boolean adultVerification) {
    d_2.checkNotNullParameter(context, "context");
    Intent intent = new Intent(context, SignInActivity.class);
    // A null flag adds no extra at all, so the key is absent rather than false.
    if(adultVerification != null) {
      boolean value = adultVerification;
      AdultVerificationType key = AdultVerificationType.AdultVerification;
      d_2.checkNotNullParameter(key, "key");
      intent.putExtra(key.getValue(), value);
    }

    return intent;
  }

  public final Intent createSettingsIntent(Context context) {
    Intent intent;
    // Only 8, 12 and 18 have their own screens; 1, 15, 21, 24, 25, 26 and every unknown value open
    // password registration.
    switch (this.screenType) {
      case 1:
      case 15:
      case 21:
      case 24:
      case 25:
      case 26:
      default:
        intent = new Intent(context, AccountPasswordRegistrationSettingsActivity.class);
        break;
      case 8:
        intent = new Intent(context, AccountDeletionSettingsActivity.class);
        break;
      case 12:
        intent = new Intent(context, AccountEmailSettingsActivity.class);
        break;
      case 18:
        intent = new Intent(context, AccountPasswordChangeSettingsActivity.class);
    }

    return intent;
  }

  public static Intent createEmailVerificationIntent(Context context, String email, String password) {
    d_2.checkNotNullParameter(email, "email");
    d_2.checkNotNullParameter(password, "password");
    Intent intent = new Intent(context, AccountEmailVerificationSettingsActivity.class);
    // Both values are attached as query extras keyed by AccountEmailOption.
    CommonUtils.putQueryExtra(intent, AccountEmailOption.Email, email);
    CommonUtils.putQueryExtra(intent, AccountEmailOption.Password, password);
    return intent;
  }

  public static String getSnsName(SNS sns) {
    String name;
    // A null sns throws NullPointerException when switched on; enum values without a case here
    // give Unknown.
    switch (sns) {
      case Email:
        name = "\uc774\uba54\uc77c";
        break;
      case Facebook:
        name = "Facebook";
        break;
      case Naver:
        name = "Naver";
        break;
      case Twitter:
        name = "Twitter";
        break;
      case Google:
        name = "Google";
        break;
      case Yahoo:
        name = "Yahoo";
        break;
      case Kakao:
        name = "Kakao";
        break;
      case Line:
        name = "Line";
        break;
      default:
        name = "Unknown";
    }

    return name;
  }
}
