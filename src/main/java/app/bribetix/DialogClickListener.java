/*
 * Maps an integer code, fixed when the listener is built, to what a dialog button click does.
 * Codes 0 to 2 dismiss the dialog. Every other code either does nothing or only reads DialogHost's
 * static marker. RewardedVideoCoroutine passes code 1 for its OK button, so that click closes the
 * alert.
 */
package app.bribetix;

import android.content.DialogInterface;

import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.signin.SignInActivity;

import app.host.DialogHost;

public final class DialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Selects the branch taken in onClick and cannot change after construction.
   */
  public final int type;

  public DialogClickListener(int type) {
    this.type = type;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The button index in which plays no part; only type decides the outcome.
    switch (this.type) {
      // Codes 0, 1 and 2 behave the same way: each closes the dialog.
      case 0: {
        dialog.dismiss();
        break;
      }
      case 1: {
        dialog.dismiss();
        break;
      }
      case 2: {
        dialog.dismiss();
        break;
      }
      // Codes 3 through 6 leave the dialog open and do nothing.
      case 3: {
        break;
      }
      case 4: {
        break;
      }
      case 5: {
        break;
      }
      case 6: {
        break;
      }
      case 7: {
        // Only the owner's static marker is read; the value is unused.
        int marker = DialogHost.marker;
        break;
      }
      case 8: {
        int marker = DialogHost.marker;
        break;
      }
      // Case 22 has no break, so after reading the marker it falls into case 9 and leaves the
      // switch there.
      case 22: {
        int marker = DialogHost.marker;
      }
      case 9: {
        break;
      }
      // Codes 10 through 21 take no action, like code 9.
      case 10: {
        break;
      }
      case 11: {
        break;
      }
      case 12: {
        break;
      }
      case 13: {
        break;
      }
      case 14: {
        break;
      }
      case 15: {
        break;
      }
      case 16: {
        break;
      }
      case 17: {
        break;
      }
      case 18: {
        break;
      }
      case 19: {
        break;
      }
      case 20: {
        break;
      }
      case 21: {
        break;
      }
      // Codes 23 to 28 match codes 7 and 8: they read the marker and do nothing more.
      case 23: {
        int marker = DialogHost.marker;
        break;
      }
      case 24: {
        int marker = DialogHost.marker;
        break;
      }
      case 25: {
        int marker = DialogHost.marker;
        break;
      }
      case 26: {
        int marker = DialogHost.marker;
        break;
      }
      case 27: {
        int marker = DialogHost.marker;
        break;
      }
      case 28: {
        int marker = DialogHost.marker;
        break;
      }
      // Any code not listed, including negative values, reads DialogHost's marker and does
      // nothing else.
      default: {
        int marker = DialogHost.marker;
        break;
      }
    }
  }
}
