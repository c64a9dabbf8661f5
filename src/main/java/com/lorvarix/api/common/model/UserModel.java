/*
 * A user profile with username, display name, email, locale and join-cohort data. It is read-only
 * through getters and versioned for Gson at 2.0.
 */
package com.lorvarix.api.common.model;

import com.google.gson.annotations.Since;

@Since(2.0)
public class UserModel extends IndexedModel {

    protected String username;
    protected String displayName;
    protected String email;
    protected String locale;

    protected Cohort cohort;

    /**
     * Cohort is a non-static inner class, so building one by hand needs an enclosing UserModel.
     * joinWeek is an int, while the other join fields are strings.
     */
    public class Cohort {
        public int joinWeek;
        public String joinYear;
        public String joinDate;
        public String joinMonth;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Cohort getCohort() {
        return cohort;
    }

    public String getLocale() {
        return locale;
    }

}
