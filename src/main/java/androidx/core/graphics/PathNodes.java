package androidx.core.graphics;

/**
 * Makes AndroidX path nodes for app code outside this package: PathParser.PathDataNode's
 * constructors are package-private (app.misc.AppUtils parses and copies path data with them).
 */
public final class PathNodes {

    private PathNodes() {
    }

    /** A node of command {@code type} with its parameters. */
    public static PathParser.PathDataNode create(char type, float[] params) {
        return new PathParser.PathDataNode(type, params);
    }

    /** A deep copy of {@code node}. */
    public static PathParser.PathDataNode copy(PathParser.PathDataNode node) {
        return new PathParser.PathDataNode(node);
    }
}
