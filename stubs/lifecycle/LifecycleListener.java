// Stand-in for a Play services / Firebase internal marker: an object told about its host's lifecycle.
package lifecycle;

public interface LifecycleListener {
}
