/*
 * Finds the views of the stop-reason poll dialog once, by id, and keeps them in final fields so
 * callers reach them without lookups. inflate builds the view tree and hands its root to bind.
 * bind checks each required id through require and fails at once if any is missing, so a binding
 * that exists has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;

/**
 * View binding of membership_settings_stop_poll_dialog: the stop reasons as radio buttons, the free-text input
 * for the "other" reason and the confirm button.
 */
public final class PollDialogBinding implements ViewBinding {
    /**
     * The inflated layout root; bind casts it, so a layout whose root is not a LinearLayout throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RadioGroup reasonGroup;
    @NonNull
    public final RadioButton priceView;
    @NonNull
    public final RadioButton competitorView;
    @NonNull
    public final RadioButton frequencyView;
    @NonNull
    public final RadioButton contentsView;
    @NonNull
    public final RadioButton preferenceView;
    @NonNull
    public final RadioButton otherRadio;
    @NonNull
    public final AppCompatEditText reasonInput;
    @NonNull
    public final MaterialButton membershipStopPollConfirm;

    private PollDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup reasonGroup,
            @NonNull RadioButton priceView, @NonNull RadioButton competitorView, @NonNull RadioButton frequencyView,
            @NonNull RadioButton contentsView, @NonNull RadioButton preferenceView, @NonNull RadioButton otherRadio,
            @NonNull AppCompatEditText reasonInput, @NonNull MaterialButton membershipStopPollConfirm) {
        this.rootView = rootView;
        this.reasonGroup = reasonGroup;
        this.priceView = priceView;
        this.competitorView = competitorView;
        this.frequencyView = frequencyView;
        this.contentsView = contentsView;
        this.preferenceView = preferenceView;
        this.otherRadio = otherRadio;
        this.reasonInput = reasonInput;
        this.membershipStopPollConfirm = membershipStopPollConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching afterwards keeps root as the inflated layout itself
        // rather than the parent, which bind needs; when attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.membership_settings_stop_poll_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollDialogBinding bind(@NonNull View rootView) {
        // Each require call is typed by the matching constructor parameter, so a view with the
        // expected id but a different class throws ClassCastException here.
        return new PollDialogBinding((LinearLayout) rootView,
                require(rootView, R.id.reason_group),
                require(rootView, R.id.price_view),
                require(rootView, R.id.competitor_view),
                require(rootView, R.id.frequency_view),
                require(rootView, R.id.contents_view),
                require(rootView, R.id.preference_view),
                require(rootView, R.id.other_radio),
                require(rootView, R.id.reason_input),
                require(rootView, R.id.membership_stop_poll_confirm));
    }

    /**
     * Throws NullPointerException whose message carries the full resource name of the missing id,
     * for example the entry for R.id.reason_input when that view is absent.
     */
    private static <T extends View> T require(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
