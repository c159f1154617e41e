// Stand-in for Play services' module install result (the response kept while a module install request runs).
package model;

public class ModelDownloadResult {
    public final boolean alreadyInstalled;

    public ModelDownloadResult(boolean alreadyInstalled) {
        this.alreadyInstalled = alreadyInstalled;
    }
}
