/*
 * Single-constant enum key. getId always returns the literal "(not set)" and getValue returns a
 * fixed Korean label, both set inline.
 */
package app.screen;

public enum AccountDeleteKey implements TrackingKey {
    Delete;
    
    private final String id = "(not set)";
    private final String value = "설정_계정관리_계정탈퇴";

    private AccountDeleteKey() {
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
