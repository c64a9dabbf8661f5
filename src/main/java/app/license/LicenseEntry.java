/*
 * Pairs a required library name with its license text; toString returns only the name, so anything
 * printing an entry shows the name.
 */
package app.license;

import app.di7.Intrinsics;

public final class LicenseEntry {
    public final String name;
    public final String text;
    public LicenseEntry(final String name, final String text) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.text = text;
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
