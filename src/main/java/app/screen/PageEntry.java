/*
 * Base for tracking keys that take their id and value from the constructor; getId and getValue are
 * final and return those fields.
 */
package app.screen;

public abstract class PageEntry implements TrackingKey {
  public final String id;
  public final String label;

  public PageEntry(String id, String label) {
    this.id = id;
    this.label = label;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final String getValue() {
    return label;
  }
}
