/*
 * Routes each LiveData update to one of three static ContactsFragment handlers, chosen by the kind
 * given at construction: 0 passes a loaded List, 1 an ApiError, and any other value a Boolean
 * flag.
 */
package com.eltetec.offerwall.core;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ContactsObserver implements Observer {
    public final int kind;
    public final ContactsFragment fragment;

    public ContactsObserver(ContactsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        ContactsFragment contactsFragment = this.fragment;
        // Each branch casts the value, so the observed LiveData must emit the type that matches
        // this kind, or delivery throws a ClassCastException.
        switch (kind) {
            case 0:
                ContactsFragment.onContactsLoaded(contactsFragment, (List) value);
                return;
            case 1:
                ContactsFragment.onResultReceived(contactsFragment, (ApiError) value);
                return;
            default:
                ContactsFragment.onFlagChanged(contactsFragment, (Boolean) value);
        }
    }
}
