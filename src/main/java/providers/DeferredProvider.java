package providers;

/** Stand-in for Firebase's inject.Deferred: a provider whose instance may arrive later. */
public interface DeferredProvider {
}
