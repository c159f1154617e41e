package threading;

/** A named marker value (the states in AppUtils), compared by identity. */
public final class LanguageListItem {
   public final String symbol;
   public final int ordinal;

   public LanguageListItem(String symbol, int ordinal) {
      this.symbol = symbol;
      this.ordinal = ordinal;
   }

   @Override
   public String toString() {
      return "<" + symbol + ">";
   }
}
