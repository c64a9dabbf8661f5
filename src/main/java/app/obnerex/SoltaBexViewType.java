/*
 * Integer view types that SoltaBexAdapter returns for each row kind and then matches in
 * onCreateViewHolder.
 */
package app.obnerex;

public enum SoltaBexViewType {

    Item(0),
    Header(1),
    ComingSoon(3),
    NoticeItem(4),
    NoticeHeader(5);

    private final int value;

    private SoltaBexViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
