package app.engine;

/**
 * The cache channel the embedded engine calls: resolves the name of a cached entry from its key and
 * kind, or null when there is none.
 */
public interface CacheChannelApi {
    String resolveName(String key, String kind);
}
