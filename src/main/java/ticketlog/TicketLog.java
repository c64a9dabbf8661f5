package ticketlog;

/**
 * Log tag of the ticket mall screens.
 */
public final class TicketLog {
    public static final String TAG = "EltetecTicket";

    private TicketLog() {
    }
}
