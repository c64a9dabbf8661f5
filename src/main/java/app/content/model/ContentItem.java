package app.content.model;

/**
 * A row of the weekly series list: a comic (Comic2) or a banner (Banner2).
 */
public abstract class ContentItem {
}
