package user.balance;

import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo;

import format.AmountFormat;
import kotlin.jvm.functions.Function1;

/** One point charge of a charge history row as its amount, a space and the point unit. */
public final class PointUnitFormatter implements Function1<Object, CharSequence> {
    public final String unit;

    public PointUnitFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public CharSequence invoke(Object charge) {
        return AmountFormat.format(((CoinChargeInfo.CoinCharge) charge).getAmount()) + " " + unit;
    }
}
