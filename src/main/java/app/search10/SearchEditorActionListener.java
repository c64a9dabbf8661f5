/*
 * Handles the keyboard action of the search field: on the search action it sends the field's
 * current text to the view model's removeKeyword and reports the event handled. Any other action
 * returns false so the system's default handling runs.
 */
package app.search10;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.view.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

import app.search6.SearchKeywordViewModel;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final TextInputEditText editText;
    public final SearchFragment fragment;

    public SearchEditorActionListener(TextInputEditText editText, SearchFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TextInputEditText it = editText;
        SearchFragment searchFragment = fragment;

        Intrinsics.checkNotNullParameter(it, "$this_apply");
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        boolean handled = false;
        // The text comes from the captured field, not the textView argument, and the key event is
        // ignored.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            Editable text = it.getText();
            // A null text skips the call but the action still counts as handled.
            if (text != null) {
                searchFragment.getSearchViewModel()
                        .removeKeyword(text.toString());
            }
            handled = true;
        }
        return handled;
    }
}
