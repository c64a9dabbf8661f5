/*
 * Holder of up to four ad unit id strings and an optional priority. Fields are set only in the
 * constructors and have no setters, so a value cannot change after construction.
 */
package app.ads;

public class AdUnitIds {
    private String primaryId;
    private String secondaryId;
    private String tertiaryId;
    private String quaternaryId;
    private Integer priority;

    /**
     * Two-id form leaves the tertiary id, quaternary id and priority null, so callers of those
     * getters must handle null.
     */
    public AdUnitIds(String primaryId, String secondaryId) {
        this(primaryId, secondaryId, null, null, null);
    }

    public AdUnitIds(String primaryId, String secondaryId, String tertiaryId, String quaternaryId, Integer priority) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
        this.quaternaryId = quaternaryId;
        this.priority = priority;
    }

    public String getQuaternaryId() {
        return quaternaryId;
    }

    public String getTertiaryId() {
        return tertiaryId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public Integer getPriority() {
        return priority;
    }
}
