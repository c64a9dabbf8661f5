/*
 * Immutable name and value pair used as an HTTP header. Equality compares both strings with
 * TextUtils.equals.
 */
package com.eltetec.offerwall.core;

import android.text.TextUtils;

public final class Header {

    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || Header.class != obj.getClass()) {
            return false;
        }

        final Header header = (Header) obj;
        return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
    }

    @Override
    public int hashCode() {
        // Combines both fields so that equal headers hash alike; for name "a" (97) and value "b"
        // (98) it gives 97 * 31 + 98 = 3105.
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
