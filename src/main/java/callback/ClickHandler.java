package callback;

/** What a binding does when one of its views, named by the id its ActionClickListener carries, is clicked. */
public interface ClickHandler {
    void onClick(int sourceId);
}
