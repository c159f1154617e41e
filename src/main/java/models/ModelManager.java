/*
 * Records model names as downloaded, keeping the order they were first marked in; every method
 * locks the same instance.
 */
package models;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps which on-device models are downloaded, by name. */
public final class ModelManager {
    /**
     * Being a set, marking a name twice keeps only one entry.
     */
    private final Set<String> downloaded = new LinkedHashSet<>();

    public synchronized boolean isDownloaded(String name) {
        return downloaded.contains(name);
    }

    public synchronized void markDownloaded(String name) {
        downloaded.add(name);
    }

    public synchronized void remove(String name) {
        downloaded.remove(name);
    }
}
