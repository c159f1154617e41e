package app.misc;

import androidx.core.graphics.PathParser;

import java.lang.reflect.Constructor;

/**
 * Makes androidx PathParser.PathDataNode values, whose constructors the library keeps package-private
 * (AppUtils.parsePathData and deepCopyNodes build them): a node of one path command and its numbers,
 * and a copy of a node.
 */
public final class PathNodes {
    private PathNodes() {
    }

    public static PathParser.PathDataNode create(char type, float[] params) {
        try {
            Constructor<PathParser.PathDataNode> constructor =
                    PathParser.PathDataNode.class.getDeclaredConstructor(char.class, float[].class);
            constructor.setAccessible(true);
            return constructor.newInstance(type, params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PathParser.PathDataNode copy(PathParser.PathDataNode node) {
        return PathParser.deepCopyNodes(new PathParser.PathDataNode[]{node})[0];
    }
}
