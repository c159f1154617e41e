package providers;

/**
 * Stand-in for Firebase's inject.Provider as the component container hands it out: gives the instance.
 * The same provider as {@link com.google.firebase.inject.Provider}, which ML Kit's registrations take.
 */
public interface ComponentProvider extends com.google.firebase.inject.Provider<Object> {
    @Override
    Object get();
}
