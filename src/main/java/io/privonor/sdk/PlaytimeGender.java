package io.privonor.sdk;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlaytimeGender {
    /**
     * gender setting to male
     */
    MALE,
    /**
     * gender setting to female
     */
    FEMALE,
    /**
     * gender setting to unknown.
     */
    UNKNOWN;

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once at class load, listing the constants in declaration order: MALE, FEMALE, UNKNOWN.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
