/*
 * Builds one charge's expiry line. invoke() maps the charge's coin type to a UserBalanceType and
 * picks the matching label from the three given strings. It then appends a space and either the
 * formatted expiry time or the none text.
 */
package user.balance;

import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo;
import com.lorvarix.library.data.core.user.UserBalanceType;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function1;

/**
 * One charge's expiry line of a charge history row: the label of its balance type, then the expiry
 * time in [format], or [none] when the charge does not expire.
 */
public final class CoinExpiredFormatter implements Function1<Object, CharSequence> {
    public final String coinExpired;
    public final String bonusCoinExpired;
    public final String pointExpired;
    public final String none;
    public final SimpleDateFormat format;

    public CoinExpiredFormatter(String coinExpired, String bonusCoinExpired, String pointExpired, String none,
            SimpleDateFormat format) {
        this.coinExpired = coinExpired;
        this.bonusCoinExpired = bonusCoinExpired;
        this.pointExpired = pointExpired;
        this.none = none;
        this.format = format;
    }

    @Override
    public CharSequence invoke(Object item) {
        CoinChargeInfo.CoinCharge charge = (CoinChargeInfo.CoinCharge) item;
        // Any type other than Coin, BonusCoin or Point gets an empty label, so its line starts
        // with a lone space.
        UserBalanceType type = UserBalanceType.Companion.fromValue(charge.getCoinType());
        String label = type == UserBalanceType.Coin ? coinExpired
                : type == UserBalanceType.BonusCoin ? bonusCoinExpired
                : type == UserBalanceType.Point ? pointExpired : "";
        Long expiredAt = charge.getExpiredAt();
        // expiredAt goes to Date as epoch milliseconds. For example, the label "Expires" with a
        // null expiry gives "Expires " followed by the none text.
        return label + " " + (expiredAt == null ? none : format.format(new Date(expiredAt)));
    }
}
