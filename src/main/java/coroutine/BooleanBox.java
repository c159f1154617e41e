package coroutine;

/** An immutable boolean state value, shared as AppUtils.falseBox / trueBox. */
public final class BooleanBox {
   public final boolean value;

   public BooleanBox(boolean value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return "BooleanBox{" + value + "}";
   }
}
