/*
 * Fixed set of deletion reasons, each carrying the lowercase code that the confirm listener sends
 * as the request's reason.
 */
package app.accountdeletion;

public enum DeletionReason {
	Errors("errors"),
	Price("price"),
	Competitor("competitor"),
	Frequency("frequency"),
	Contents("contents"),
	Etc("etc");
	
	private final String reason;

	DeletionReason(String reason) {
		this.reason = reason;
	}

	public final String getReason() {
		return this.reason;
	}
}
