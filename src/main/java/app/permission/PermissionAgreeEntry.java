package app.permission;

/**
 * A row of the permission agreement list: a section header or a permission item.
 */
public abstract class PermissionAgreeEntry {
}
