package app.listitem;

public final class ButtonTitleItem2 extends ComponentBase {
    public ButtonTitleItem2(String str, int i) {
        // Only i == 1 passes str unprefixed; every other value adds "버튼_".
        super(i != 1 ? "버튼_".concat(str) : str);
    }
}
