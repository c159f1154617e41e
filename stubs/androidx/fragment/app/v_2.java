// Stand-in for Firebase components' DependencyException, merged by the shrinker under
// androidx.fragment.app.v_2: a component asked for a dependency it did not declare.
package androidx.fragment.app;

public class v_2 extends RuntimeException {
    public v_2(String message) {
        super(message);
    }
}
