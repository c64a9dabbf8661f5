/*
 * A list entry that pairs a title with a description and a mutable expanded flag, which starts
 * true. Equality and hashing cover all three fields, so flipping expanded changes both.
 */
package app.permission;

import androidx.datastore.preferences.protobuf.a_2;

import app.di7.Intrinsics;

public final class PermissionAgreeItem extends PermissionAgreeEntry {

    public final String title;

    public final String desc;
    public boolean expanded;

    public PermissionAgreeItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
        this.expanded = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionAgreeItem)) {
            return false;
        }
        PermissionAgreeItem permissionAgreeItem = (PermissionAgreeItem) obj;
        return Intrinsics.areEqual(this.title, permissionAgreeItem.title) && Intrinsics.areEqual(this.desc, permissionAgreeItem.desc) && this.expanded == permissionAgreeItem.expanded;
    }

    @Override
    public final int hashCode() {
        // Passes title's hash times 31 and desc to hashStep, then adds 1 when expanded, so an
        // expanded item hashes exactly one higher than the same item collapsed.
        int hash = a_2.hashStep(this.desc, this.title.hashCode() * 31, 31);
        int expandedBit = this.expanded ? 1 : 0;
        return hash + expandedBit;
    }

    @Override
    public final String toString() {
        boolean expanded = this.expanded;
        return "PermissionAgreeItem(title=" + title + ", desc=" + desc + ", expand=" + expanded + ")";
    }
}
