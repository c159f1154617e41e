/*
 * Tracks in-flight HTTP calls: startCall appends a call to a deque and endCall removes it, both
 * under the instance lock.
 */
package ads.core;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Deque;

import net.jalvovia.HttpCall;

public final class CallTracker {
  public final Serializable inFlightCalls;

  public CallTracker() {
    // Two further queues are created but never kept.
    new ArrayDeque<>();
    new ArrayDeque<>();
    inFlightCalls = new ArrayDeque<>();
  }

  
  public synchronized void startCall(HttpCall callType) {
  	((Deque) inFlightCalls).add(callType);
  }

  
  public synchronized void endCall(HttpCall callType) {
    // Removes only the first equal entry, so a call started twice must be ended twice.
    boolean removed = ((Deque) inFlightCalls).remove(callType);
    if (!removed) {
      throw new AssertionError("Call wasn't in-flight!");
    }
  }
}
