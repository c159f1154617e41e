// Stand-in for Flutter's FlutterLoader.InitResult (shrunk name flutterinit.FlutterPaths): the app's files
// and code-cache directories.
package flutterinit;

public final class FlutterPaths {
    public final String filesPath;
    public final String cachePath;

    public FlutterPaths(String filesPath, String cachePath) {
        this.filesPath = filesPath;
        this.cachePath = cachePath;
    }
}
