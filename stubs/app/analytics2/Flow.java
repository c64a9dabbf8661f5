// Stand-in for the Fyber offerwall SDK's type of a configured request action (not served by any
// registry); ActionType is the one kind of it.
package app.analytics2;

public interface Flow {
}
