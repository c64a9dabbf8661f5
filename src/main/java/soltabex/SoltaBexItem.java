package soltabex;

/**
 * A row of the pre-subscription (SoltaBex) list: an event, a media or notice header, a notice or
 * the loading row. The adapter tells them apart by their class.
 */
public abstract class SoltaBexItem {
}
