package series.recent;

/**
 * The recent-series component as the screens see it: ZaldaRoFragment reads its use-case provider
 * from the concrete component.
 */
public interface ZaldaRoComponentBase {
}
