/*
 * Pairs a day string with a tracker string and gives them value equality, hashing and a readable
 * form.
 */
package app.content.model;

import app.library.Concat;

import app.di7.d_2;

public final class DayFilter {
    public final String day;
    public final String tracker;

    public DayFilter(String day, String tracker) {
        d_2.checkNotNullParameter(day, "day");
        d_2.checkNotNullParameter(tracker, "tracker");
        this.day = day;
        this.tracker = tracker;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayFilter)) {
            return false;
        }
        DayFilter dayFilter = (DayFilter) obj;
        if (!d_2.areEqual(this.day, dayFilter.day)) {
            return false;
        }
        // Two filters are equal only when both day and tracker match.
        return d_2.areEqual(this.tracker, dayFilter.tracker);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: day "a" (hash 97) with tracker "b" (hash 98) gives 97 * 31 + 98 = 3105.
        // Swapping the values gives 98 * 31 + 97 = 3135, so field order matters.
        return this.tracker.hashCode() + (this.day.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DayFilter(day=");
        sb.append(this.day);
        sb.append(", tracker=");
        return Concat.appendStrings(sb, this.tracker, ")");
    }
}
