/*
 * Keeps the search field to 50 characters and passes its text to the view model. onTextChanged
 * writes a cut-down copy back into the field when the text runs over, and afterTextChanged cuts
 * the text again before calling addKeyword, so the keyword sent is never longer than 50. Writing
 * the text back fires the watcher again, but the new text is exactly 50 characters and is left
 * alone, so it does not loop.
 */
package app.search10;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.view.search.SearchFragment;

import app.databinding.SearchBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.search6.SearchKeywordViewModel;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment searchFragment) {
        fragment = searchFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String keyword;
        // A null editable sends an empty keyword to addKeyword.
        if (editable == null || (keyword = editable.toString()) == null) {
            keyword = "";
        }
        // Input is capped at 50 characters.
        int overflow;
        if (keyword.length() > 50) {
            overflow = 1;
        } else {
            overflow = 0;
        }
        if (overflow == 1) {
            keyword = keyword.substring(0, 50);
            Intrinsics.checkNotNullExpressionValue(keyword, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } else if (overflow != 0) {
            throw new NoWhenBranchMatchedException();
        }
        fragment.getSearchViewModel().addKeyword(keyword);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text;
        if (charSequence == null || (text = charSequence.toString()) == null) {
            text = "";
        }
        int overflow;
        if (text.length() > 50) {
            overflow = 1;
        } else {
            overflow = 0;
        }
        String truncated;
        if (overflow == 1) {
            truncated = text.substring(0, 50);
            Intrinsics.checkNotNullExpressionValue(truncated, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } else {
            if (overflow != 0) {
                throw new NoWhenBranchMatchedException();
            }
            truncated = null;
        }
        // For example 51 typed characters produce a 50-character copy, while 50 or fewer leave
        // truncated null and the field untouched.
        if (truncated != null) {
            SearchBinding binding = fragment.getBinding();
            // When the fragment has no binding the text is not shortened here.
            if (binding != null) {
                TextInputEditText searchInput = binding.searchInput;
                if (searchInput != null) {
                    searchInput.setText(truncated);
                    // The text is now exactly 50 characters, so this puts the cursor at its end.
                    searchInput.setSelection(50);
                }
            }
        }
    }
}
