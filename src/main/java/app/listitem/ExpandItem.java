package app.listitem;

/**
 * The "more" link of a home ranking section, which opens the ranking home.
 */
public final class ExpandItem extends ComponentBase {
    public static final ExpandItem instance = new ExpandItem();

    public ExpandItem() {
        super("버튼_더보기");
    }
}
