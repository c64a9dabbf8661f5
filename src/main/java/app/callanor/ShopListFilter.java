/*
 * Enum of five constants, each carrying a fixed Korean label string that getValue returns.
 */
package app.callanor;

public enum ShopListFilter {
    Bulk("소장목록_전체구매"),
    First("소장목록_첫화보기"),
    Next("소장목록_n화_이어보기"),
    Resume("소장목록_이어보기"),
    Episode("소장목록_n화_보기");

    private final String value;

    ShopListFilter(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
