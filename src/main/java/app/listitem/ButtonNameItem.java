package app.listitem;

public final class ButtonNameItem extends ComponentBase {
    public ButtonNameItem(String str, int i) {
        // Only i == 1 passes str unprefixed; every other value adds "버튼_".
        super(i != 1 ? "버튼_".concat(str) : str);
    }
}
