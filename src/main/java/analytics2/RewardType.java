/*
 * Kinds of redemption reward, each carrying the lowercase suffix appended to an amount, as in
 * "100coin".
 */
package analytics2;

public enum RewardType {
    Coin("coin"),
    Bonus("bonus"),
    Point("point");

    private final String value;

    private RewardType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
