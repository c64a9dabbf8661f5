/*
 * Singleton route for labels; its title shares its first segment with PublishersRoute's title.
 */
package app.navigation;

public final class LabelsRoute extends Route {

    public static final LabelsRoute INSTANCE = new LabelsRoute();

    public LabelsRoute() {
        super("labels", "\ucd9c\ud310\uc0ac\ub9ac\uc2a4\ud2b8>\ub808\uc774\ube14");
    }
}
