package app.listitem;

import com.lorvarix.library.data.core.user.UserBalanceType;

/**
 * The balance-type radio button a click was made on, labelled by the type's value.
 */
public final class RadioButtonItem extends ComponentBase {
    public final UserBalanceType type;

    public RadioButtonItem(final UserBalanceType type) {
        super("라디오버튼_".concat(type.getValue()));
        this.type = type;
    }
}
