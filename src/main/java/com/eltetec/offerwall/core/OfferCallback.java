/*
 * Reports an account lookup outcome: AccountInfo on success, or an error message.
 */
package com.eltetec.offerwall.core;

public interface OfferCallback {
    void onSuccess(AccountInfo accountInfo);

    void onFailure(String errorMessage);
}
