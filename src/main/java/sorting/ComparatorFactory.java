package sorting;

import java.util.Comparator;

/**
 * The app's merged comparators, chosen by {@link #kind}: 0 sorts comparable values in ascending
 * order, 1 in descending order; nulls come last either way.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return 1;
        }
        if (second == null) {
            return -1;
        }
        int order = ((Comparable<Object>) first).compareTo(second);
        return kind == 1 ? -order : order;
    }
}
