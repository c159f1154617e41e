package markers;

/**
 * Stand-in for Firebase components' events.Publisher: the marker type a container adds for components
 * that publish events.
 */
public interface ProviderMarker {
}
