/*
 * Callback receiving a long value and a string result.
 */
package feedback;

public interface ResultCallback {
    void onResult(long j, String str);
}
