package components;

/** Hands out the instances a component depends on, by class. */
public interface DependencyContainer {
    Object get(Class cls);
}
