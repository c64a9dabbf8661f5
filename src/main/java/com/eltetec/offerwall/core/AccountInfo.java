package com.eltetec.offerwall.core;

/**
 * One entry of the inquiry form's picker: the offer's app key (its code) and app name. An entry may
 * carry an error message instead, which the picker reports rather than selecting it.
 */
public class AccountInfo {
    private final String accountCode;
    private final String bankName;
    private String error;

    public AccountInfo(String accountCode, String bankName) {
        this.accountCode = accountCode;
        this.bankName = bankName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getBankName() {
        return bankName;
    }

    public boolean hasError() {
        return error != null;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return bankName;
    }
}
