package common;

/** Marker of the app's function-like callbacks (TripleCallback, QuadCallback, MarkerCallback): a Kotlin function value. */
public interface Callback extends kotlin.Function<Object> {
}
