package hooks;

/**
 * The slots of the ad classes' log hooks, which AppUtils.sentinel carries: primary is a
 * (Context, String) log callback, tertiary a (Context, Throwable) error callback; null means no hook.
 */
public interface AppInterface {
    String PRIMARY = "primary";
    String TERTIARY = "tertiary";
}
