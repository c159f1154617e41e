package di;

/**
 * Stand-in for Firebase components' ComponentContainer as ML Kit's component registrars name it:
 * hands out the instances a component depends on, by class.
 */
public interface ComponentContainer {
    Object get(Class cls);
}
