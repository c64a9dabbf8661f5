/*
 * Search and click events; getValue returns search or click, the lowercase constant name.
 */
package app.tracking.events;

/** 검색 이벤트 */
public enum SearchEvent {
    Search("search"),
    /** 클릭 이벤트 */
    Click("click");

    private final String value;

    SearchEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
