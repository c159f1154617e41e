package checks;

/** Shared marker objects of the app's state boxes. */
public final class Checks {
   /** Stands for a null value inside a box that cannot hold null. */
   public static final Object nullMarker = new Object() {
      @Override
      public String toString() {
         return "NULL";
      }
   };

   private Checks() {
   }
}
