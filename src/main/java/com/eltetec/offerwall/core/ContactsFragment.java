/*
 * Fragment that requests a history list through PointHistoryViewModel and shows it either in a
 * RecyclerView or in an empty layout. The user and an int contact type arrive as arguments from
 * newInstance, and saved state restores them. onViewCreated binds the views and creates the
 * presenter, then requests the data, then attaches three ContactsObserver instances to the
 * presenter's LiveData streams. The static entry points route observer callbacks into private
 * handlers: a loading flag shows or hides the host's dialog, a list fills the screen, and an error
 * result shows a toast and closes the host.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.IdResIds;

import java.util.List;

public class ContactsFragment extends Fragment {
    private Context context;
    /**
     * Stays null when the host does not implement DialogHolder, and then dialog and close calls
     * are skipped.
     */
    private DialogHolder listener;
    /**
     * Compared against ContactType.point.ordinal(); any other value selects the default texts and
     * a non-point request.
     */
    private int contactType;
    private UserInfo session;
    private RecyclerView recyclerView;
    private LinearLayoutCompat contentLayout;
    private LinearLayoutCompat emptyLayout;
    private AppCompatTextView titleText;
    private AppCompatTextView subtitleText;
    private AppCompatTextView actionText;
    private AppCompatTextView footerText;
    private AppCompatTextView hintText;
    private PointHistoryViewModel presenter;
    /**
     * Last list given to showList, which may be null or empty; setupRecycler reads it.
     */
    private List<Contact> contacts;

    /**
     * The key strings written here must match the ones read in onCreate and onCreateView, or the
     * values come back as null and 0.
     */
    public static ContactsFragment newInstance(UserInfo userInfo,
                                               int contactType) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(UserInfo.TAG, userInfo);
        bundle.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Entry points used by LiveDataObserver.
    public static void onFlagChanged(ContactsFragment fragment, Boolean flag) {
        fragment.updateFlag(flag);
    }

    /**
     * The raw List is handed on as List<Contact>, so its elements reach OfferListAdapter as
     * Contact.
     */
    public static void onContactsLoaded(ContactsFragment fragment, List list) {
        fragment.showList(list);
    }

    public static void onResultReceived(ContactsFragment fragment, ApiError result) {
        fragment.handleResult(result);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof DialogHolder) {
            listener = (DialogHolder) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; session then stays
        // null and contactType stays 0.
        if (getArguments() != null) {
            session = (UserInfo) getArguments().getSerializable(UserInfo.TAG);
            contactType = getArguments().getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Values written by onSaveInstanceState take precedence over the arguments read in
        // onCreate.
        if (savedInstanceState != null) {
            session = (UserInfo) savedInstanceState.getSerializable(UserInfo.TAG);
            contactType = savedInstanceState.getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
        }
        return inflater.inflate(LayoutResIds.fragment_contacts, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null session is not written, so a restore reads it back as null.
        if (session != null) {
            outState.putSerializable(UserInfo.TAG, session);
        }
        outState.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindViews creates the presenter. loadContacts silently skips a null
        // presenter, and observeData would throw on one.
        bindViews(view);
        loadContacts();
        observeData();
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(IdResIds.recycler_view);
        contentLayout = view.findViewById(IdResIds.content_layout);
        emptyLayout = view.findViewById(IdResIds.empty_layout);
        titleText = view.findViewById(IdResIds.title_text);
        subtitleText = view.findViewById(IdResIds.subtitle_text);
        actionText = view.findViewById(IdResIds.action_text);
        footerText = view.findViewById(IdResIds.footer_text);
        hintText = view.findViewById(IdResIds.hint_text);

        // A new view model is built each time a view is created, so a recreated view requests its
        // data again.
        presenter = new PointHistoryViewModel(context);
        // Runs after the text views are bound, because it writes into them.
        updateTexts();
    }

    private void observeData() {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed;
        // each one gets a distinct selector from 0 to 2.
        presenter.getHistoryLiveData().observe(getViewLifecycleOwner(), new ContactsObserver(this,0));
        presenter.getErrorLiveData().observe(getViewLifecycleOwner(), new ContactsObserver(this,1));
        presenter.getLoadingLiveData().observe(getViewLifecycleOwner(), new ContactsObserver(this,2));
    }

    private void loadContacts() {
        if (presenter != null) {
            // The point-mode flag makes the request match the contact type this fragment was
            // created with.
            presenter.requestHistory(context, session, isPointMode());
        }
    }

    private void handleResult(ApiError result) {
        // A toast appears only for a non-null result with a non-empty message, but the host is
        // closed in every case, including a null result.
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            ToastUtils.createToast(context, result.getMessage()).show();
        }
        closeListener();
    }

    private void updateFlag(Boolean flag) {
        if (listener != null) {
            // The flag is unboxed here, so it must not be null.
            if (flag) {
                OfferwallUtils.showDialog(listener.getDialog());
            } else {
                OfferwallUtils.dismissDialog(listener.getDialog());
            }
        }
    }

    private void showList(List<Contact> contacts) {
        this.contacts = contacts;
        // For a null or empty list, only the visibility changes, and the recycler keeps any
        // adapter it already had.
        if (contacts != null && contacts.size() > 0) {
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            this.contacts = contacts;
            setupRecycler();
        } else {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecycler() {
        // A fresh adapter and layout manager are installed every time a non-empty list arrives.
        OfferListAdapter adapter = new OfferListAdapter(session, contacts, isPointMode());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private boolean isPointMode() {
        // Depends on enum order: reordering the ContactType constants changes the meaning of
        // stored ints.
        return contactType == ContactType.point.ordinal();
    }

    private void updateTexts() {
        // Point mode sets only title, subtitle and footer, with the footer reusing point_title;
        // actionText and hintText keep their layout text.
        if (isPointMode()) {
            titleText.setText(StringResIds.point_title);
            subtitleText.setText(StringResIds.point_subtitle);
            footerText.setText(StringResIds.point_title);
        } else {
            // In non-point mode, only the title depends on OfferTypeChecks.isTypeD.
            if (OfferTypeChecks.isTypeD(context)) {
                titleText.setText(StringResIds.title_type_d);
            } else {
                titleText.setText(StringResIds.title_default);
            }
            subtitleText.setText(StringResIds.subtitle_default);
            actionText.setText(StringResIds.action_default);
            // The footer reuses subtitle_default and the hint reuses action_default.
            footerText.setText(StringResIds.subtitle_default);
            hintText.setText(StringResIds.action_default);
        }
    }

    private void closeListener() {
        if (listener != null) {
            listener.close();
        }
    }
}
