package analytics2;

/**
 * Each value is appended to an amount in redeem labels, e.g. "100coin".
 */
public enum RewardType {
    Coin("coin"),
    Bonus("bonus"),
    Point("point");

    private final String value;

    private RewardType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
