// Stand-in for androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionAlgorithm (shrunk name
// l0.i_2), a private AndroidX interface that app code cannot name: checks the direction of a text
// (0 = right to left, 1 = left to right, 2 = unknown).
package l0;

public interface i_2 {
    int b(CharSequence text, int count);
}
