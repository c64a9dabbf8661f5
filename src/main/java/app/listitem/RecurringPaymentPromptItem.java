/*
 * Label-only list item; the shared instance avoids allocating a new one for each use.
 */
package app.listitem;

public final class RecurringPaymentPromptItem extends ComponentBase {
    public static final RecurringPaymentPromptItem instance = new RecurringPaymentPromptItem();

    public RecurringPaymentPromptItem() {
        super("정기결제유도팝업");
    }
}
