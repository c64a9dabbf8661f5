package app.webview3;

import ui.main.MainPage;

/**
 * Array length follows MainPage.values(), fixed when this class initializes.
 */
public abstract class UrlActionMap {
    // Switch map indexed by MainPage ordinal.
    public static final int[] $SwitchMap$ui$main$MainPage = new int[MainPage.values().length];
}
