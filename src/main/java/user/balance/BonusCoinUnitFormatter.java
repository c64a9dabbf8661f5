package user.balance;

import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo;

import format.AmountFormat;
import kotlin.jvm.functions.Function1;

/** One bonus coin charge of a charge history row as its amount followed by the bonus coin unit. */
public final class BonusCoinUnitFormatter implements Function1<Object, CharSequence> {
    public final String unit;

    public BonusCoinUnitFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public CharSequence invoke(Object charge) {
        return AmountFormat.format(((CoinChargeInfo.CoinCharge) charge).getAmount()) + unit;
    }
}
