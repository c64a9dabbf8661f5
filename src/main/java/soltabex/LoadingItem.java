/*
 * A field-less list item used through its one shared INSTANCE.
 */
package soltabex;

public final class LoadingItem extends SoltaBexItem {
	
	public static final LoadingItem INSTANCE = new LoadingItem();
}
