package di;

/**
 * Stand-in for Firebase components' ComponentFactory as ML Kit's component registrars
 * (app/mlkit/components) implement it: makes a component's instance from the container that
 * holds its dependencies.
 */
public interface ComponentRegistrar {
    Object create(ComponentContainer container);
}
