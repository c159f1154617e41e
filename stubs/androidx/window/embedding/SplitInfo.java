// Stands in for Jetpack WindowManager's SplitInfo (the library is not a dependency here): one pair of
// activity stacks shown side by side. Only what DispatchRunnable.kt names.
package androidx.window.embedding;

public final class SplitInfo {
}
