/*
 * Wraps a content grade as a request header whose value is the grade's decimal text, e.g. grade 3
 * is sent as "3". Equality and hashing use the grade alone, so two headers with the same grade are
 * interchangeable in sets and maps.
 */
package api.header;

public final class AdultHeader extends Header {

    public final int grade;

    public AdultHeader(final int grade) {
        super(
                "X-LZ-Adult",
                String.valueOf(grade)
        );
        this.grade = grade;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdultHeader)) return false;
        AdultHeader adult = (AdultHeader) other;
        return grade == adult.grade;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(grade);
    }

    @Override
    public final String toString() {
        return "Adult(contentGrade=" + grade + ")";
    }

}
