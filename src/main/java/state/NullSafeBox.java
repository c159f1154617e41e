package state;

/** Wraps a proposed state value (a null is passed in as Checks.nullMarker). */
public final class NullSafeBox {
   public final Object state;

   public NullSafeBox(Object state) {
      this.state = state;
   }
}
