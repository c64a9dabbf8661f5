package app.permission;

import android.view.View;
import android.widget.TextView;

import app.error.BindableViewHolder;

import com.lorvarix.comics.R;

/**
 * An item row of the permission agreements: the permission's title, and its description while the
 * row is expanded. A click on the row goes to the callback with the row's position.
 */
public final class ElroZoViewHolder extends BindableViewHolder {
    public final PermissionAgreeItemCallback callback;

    public ElroZoViewHolder(View itemView, PermissionAgreeItemCallback callback) {
        super(itemView);
        this.callback = callback;
        itemView.setOnClickListener(view -> this.callback.invoke(getAdapterPosition()));
    }

    @Override
    public final void bind(int position, Object item) {
        // Header entries are bound by the header holder; any other entry leaves this row as it is.
        if (!(item instanceof PermissionAgreeItem)) {
            return;
        }
        PermissionAgreeItem permissionAgreeItem = (PermissionAgreeItem) item;
        TextView title = itemView.findViewById(R.id.permission_agreement_title);
        if (title != null) {
            title.setText(permissionAgreeItem.title);
        }
        TextView description = itemView.findViewById(R.id.permission_agreement_description);
        if (description != null) {
            description.setText(permissionAgreeItem.desc);
        }
        View descriptionLayout = itemView.findViewById(R.id.permission_agreement_description_layout);
        if (descriptionLayout != null) {
            descriptionLayout.setVisibility(permissionAgreeItem.expanded ? View.VISIBLE : View.GONE);
        }
    }
}
