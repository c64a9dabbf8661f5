package app.error;

/**
 * Subclasses receive the adapter position together with the item shown at it.
 */
public abstract class BindableViewHolder extends BaseViewHolder {
    public abstract void bind(int pos, Object item);
}
