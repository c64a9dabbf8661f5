package app.listitem;

public final class ButtonTitleItem2 extends ComponentBase {
    public ButtonTitleItem2(String title, int i) {
        // Only i == 1 passes title unprefixed; every other value adds "버튼_".
        super(i != 1 ? "버튼_".concat(title) : title);
    }
}
