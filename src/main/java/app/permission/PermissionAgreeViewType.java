/*
 * Fixes the adapter's row type numbers: 0 for header rows and 1 for item rows.
 */
package app.permission;

public enum PermissionAgreeViewType {
    PERMISSION_AGREE_HEADER(0),
    PERMISSION_AGREE_ITEM(1);
    
    private final int viewType;

    private PermissionAgreeViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
