/*
 * Keeps typed text to letters and digits in dash-separated groups. beforeTextChanged records the
 * old length, and afterTextChanged compares the new length against it to add or drop a dash, then
 * rescans the whole text.
 */
package app.coupon;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberFormatWatcher implements TextWatcher {
  /**
   * Length before the current edit. It is only meaningful when beforeTextChanged ran for the same
   * edit before afterTextChanged.
   */
  public int previousLength;

  @Override
  public void beforeTextChanged(CharSequence s , int start , int count , int after) {
    Intrinsics.checkNotNull(s , "s");
    previousLength = s.length();
  }

  @Override
  public void onTextChanged(CharSequence s , int start , int before , int count) {
    Intrinsics.checkNotNull(s , "s");
  }

  // Accepts only letters and digits, at most 19 characters, grouped by four with dashes.
  @Override
  public void afterTextChanged(Editable editable) {
    Intrinsics.checkNotNull(editable , "editable");
    final int length = editable.length();
    if (editable.length() > 0) {
      // A limit of 19 fits 16 characters plus dashes at indexes 4, 9 and 14.
      if (length > 19) {
        editable.delete(length - 1 , length);
        return;
      }
      final char c = editable.charAt(length - 1);
      // ':', '[' and '{' follow '9', 'Z' and 'z', so the accepted ranges are 0-9, A-Z and a-z.
      if (!((('0' <= c) && (c < ':')) || (('A' <= c) && (c < '[')) || (('a' <= c) && (c < '{')))) {
        editable.delete(length - 1 , length);
        return;
      }
    }
    if (length > previousLength) {
      if (length % 5 == 4 && editable.charAt(editable.length() - 1) != '-') {
        editable.append('-');
      } else if (length % 5 == 0 && editable.length() > 0 && editable.charAt(editable.length() - 1) != '-') {
        editable.insert(editable.length() - 1 , "-");
      }
    } else if (length - 1 >= 0 && editable.charAt(length - 1) == '-' && length % 5 != 4) {
      editable.delete(length - 1 , length);
    }
    final int length2 = editable.length();
    // Each index of the form 5k+4 gets a dash unless it is the last character, and dashes anywhere
    // else are removed.
    for (int i = 0; i < length2; i++) {
      if (i % 5 == 4) {
        if (i < editable.length() - 1 && editable.charAt(i) != '-') {
          editable.insert(i , "-");
        }
      } else if (i < editable.length() - 1 && editable.charAt(i) == '-') {
        editable.delete(i , i + 1);
      }
    }
    if (editable.length() > 0 && editable.charAt(editable.length() - 1) == '-') {
      editable.delete(editable.length() - 1 , editable.length());
    }
  }
}
