package app.listitem;

public final class ButtonNameItem extends ComponentBase {
    public ButtonNameItem(String title, int i) {
        // Only i == 1 passes title unprefixed; every other value adds "버튼_".
        super(i != 1 ? "버튼_".concat(title) : title);
    }
}
