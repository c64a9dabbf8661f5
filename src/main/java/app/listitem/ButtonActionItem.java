package app.listitem;

/**
 * A tracked element whose label is given whole, as "버튼_닫기" or "모달_닫기".
 */
public final class ButtonActionItem extends ComponentBase {

    public ButtonActionItem(final String label) {
        super(label);
    }
}
