package app.listitem;

/**
 * Validates the title but keeps no state; instances carry no data.
 */
public final class EmptyModel {
    public EmptyModel(final String title) {
        li.d_2.checkNotNullParameter(title, "title");
    }
}
