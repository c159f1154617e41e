/*
 * Adapts one of two container objects to the operations of its superclass d_2, switching on kind
 * in every call. Kind 0 casts target to a_2 and reads its array b as side-by-side pairs; any other
 * kind casts it to b_2 and indexes b one element per slot. Operations that need pairs throw
 * UnsupportedOperationException for non-zero kinds. n() returns a SQL delete statement for the
 * WorkProgress or SystemIdInfo table, also chosen by kind.
 */
package workdata;

import j.d_2;
import androidx.room.RoomDatabase;
import q.a_2;
import q.b_2;
import q.j_2;

/**
 * {@code kind} selects what this instance serves: 0 wraps a map, any other value a set,
 * and {@link #n()} picks the delete statement by the same value.
 */
public final class WorkDeleteAdapter extends d_2 {
    public final int kind;
    public final Object target;

    /**
     * Passes the Room database to the superclass; the other constructor passes 1 instead.
     */
    public WorkDeleteAdapter(Object target, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.target = target;
    }

    public WorkDeleteAdapter(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((a_2) target).clear();
                return;
            default:
                ((b_2) target).clear();
                return;
        }
    }

    @Override
    public final Object f(int index, int offset) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Pairs sit next to each other in b, so entry index starts at index << 1; index 3
                // with offset 1 reads b[7].
                return ((a_2) target).b[(index << 1) + offset];
            default:
                // This array holds one element per index, so offset is not used.
                return ((b_2) target).b[index];
        }
    }

    @Override
    public final a_2 g() {
        switch (this.kind) {
            case 0:
                return (a_2) this.target;
            default:
                // Only kind 0 can return its target as an a_2.
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final int h() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((a_2) target).c;
            default:
                return ((b_2) target).c;
        }
    }

    @Override
    public final int i(Object key) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // For non-zero kinds, both i and j use indexOf, so key and value lookups give the
                // same result.
                return ((a_2) target).e(key);
            default:
                return ((b_2) target).indexOf(key);
        }
    }

    @Override
    public final int j(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((a_2) target).g(value);
            default:
                return ((b_2) target).indexOf(value);
        }
    }

    @Override
    public final void k(Object key, Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((a_2) target).put(key, value);
                return;
            default:
                ((b_2) target).add(key);
                return;
        }
    }

    @Override
    public final void l(int index) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((a_2) target).i(index);
                return;
            default:
                ((b_2) target).e(index);
                return;
        }
    }

    @Override
    public final Object m(int index, Object value) {
        switch (this.kind) {
            case 0:
                j_2 map = (a_2) this.target;
                // Replaces the second element of pair index in place: index 2 writes b[5] and
                // returns the value that was there.
                int slot = (index << 1) + 1;
                Object[] array = map.b;
                Object old = array[slot];
                array[slot] = value;
                return old;
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final String n() {
        // Kind 0, and any kind other than 0 and 1, return a statement with one work_spec_id
        // parameter; kind 1 deletes every WorkProgress row and takes no parameter.
        switch (this.kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 1:
                return "DELETE FROM WorkProgress";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
