package components;

/**
 * Stand-in for Firebase components' Dependency: the key of a dependency, how it is injected
 * ({@link #injection}: 0 directly, 1 as a provider, 2 deferred) and its type ({@link #type}: 2 = a set).
 */
public final class ComponentDependency {
    public final DependencyKey key;
    public final int type;
    public final int injection;

    public ComponentDependency(DependencyKey key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }
}
