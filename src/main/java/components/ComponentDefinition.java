package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase components' Component: the dependencies a component declares
 * ({@link ComponentDependency}) and the event types it publishes.
 */
public final class ComponentDefinition {
    public final Set dependencies;
    public final Set publishedTypes;

    public ComponentDefinition(Set dependencies, Set publishedTypes) {
        this.dependencies = Collections.unmodifiableSet(new HashSet(dependencies));
        this.publishedTypes = Collections.unmodifiableSet(new HashSet(publishedTypes));
    }
}
