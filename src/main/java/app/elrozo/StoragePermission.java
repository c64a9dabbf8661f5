/*
 * Describes the storage permission the app asks for, with its agreement flag, permission string,
 * request code and category.
 */
package app.elrozo;

public enum StoragePermission {
    READ_EXTERNAL_STORAGE(PermissionType.PERMISSION_SELECTABLE);
    
    private final boolean needPermissionAgree;
    private final String permission;
    private final int requestCode;
    private final PermissionType permissionType;

    /**
     * Only the type varies per constant; any constant built with this constructor needs agreement
     * and gets the same permission string and request code.
     */
    private StoragePermission(PermissionType permissionType) {
        this.permissionType = permissionType;
        this.needPermissionAgree = true;
        this.permission = "android.permission.READ_EXTERNAL_STORAGE";
        this.requestCode = 1001;
    }

    public final boolean getNeedPermissionAgree() {
        return this.needPermissionAgree;
    }

    public final String getPermission() {
        return this.permission;
    }

    public final PermissionType getPermissionType() {
        return this.permissionType;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }
}
