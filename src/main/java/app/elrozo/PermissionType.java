/*
 * Two categories a permission can fall into: required or selectable.
 */
package app.elrozo;

public enum PermissionType {
    PERMISSION_REQUIRED,
    PERMISSION_SELECTABLE
}
