package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An item row's click, given its adapter position: the row's description opens or closes, and an
 * opened row is handed to the adapter's listener (the screen scrolls to it).
 */
public final class PermissionAgreeItemCallback implements Function1<Object, Object> {
    public final PermissionAgreeAdapter adapter;

    public PermissionAgreeItemCallback(PermissionAgreeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object position) {
        int index = ((Number) position).intValue();
        PermissionAgreeAdapter adapter = this.adapter;
        if (index >= 0 && index < adapter.permissionAgrees.size()
                && adapter.permissionAgrees.get(index) instanceof PermissionAgreeItem) {
            PermissionAgreeItem item = (PermissionAgreeItem) adapter.permissionAgrees.get(index);
            item.expanded = !item.expanded;
            adapter.notifyItemChanged(index);
            if (item.expanded && adapter.listener != null) {
                adapter.listener.invoke(index);
            }
        }
        return Unit.INSTANCE;
    }
}
