/*
 * Keeps one inquiry form's six values in final fields that are set once by the constructor and
 * read back through one getter each; implementing Serializable lets the whole form travel as
 * serialized data.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

/**
 * One contact (inquiry) form as RequestFormFragment fills it in; UserInfo.getInquiryParams sends
 * its fields as cate, appkey, usr_nm, cs_phone, context and cs_email.
 */
public class InquiryInfo implements Serializable {

    private final String category;
    private final String appKey;
    private final String userName;
    private final String phone;
    private final String context;
    private final String email;

    /**
     * Each argument is stored as given with no checks, so a null or empty value is accepted here
     * and comes back unchanged from its getter.
     */
    public InquiryInfo(String category, String appKey, String userName, String phone, String context, String email) {
        this.category = category;
        this.appKey = appKey;
        this.userName = userName;
        this.phone = phone;
        this.context = context;
        this.email = email;
    }

    public String getCategory() {
        return category;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getContext() {
        return context;
    }

    public String getEmail() {
        return email;
    }
}
