/*
 * Immutable pair of a translated result list and a flag for whether it came from the server, with
 * value equality, hashing and a readable toString over both fields.
 */
package app.ocr;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateOnceResult {
   public final boolean fromServer;
   public final List result;

   public TranslateOnceResult(boolean fromServer, List result) {
      this.fromServer = fromServer;
      this.result = result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TranslateOnceResult) {
            TranslateOnceResult onceResult = (TranslateOnceResult)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, so
            // lists with equal elements in the same order match.
            if (this.fromServer == onceResult.fromServer && Intrinsics.areEqual(this.result, onceResult.result)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The flag (1 or 0) is multiplied by 31 and the list's hash is added. For example, true with
      // an empty list gives 31 + 1 = 32.
      int hash = (this.fromServer ? 1 : 0) * 31;
      return this.result.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "TranslateOnceResult(fromServer=" + this.fromServer + ", result=" + this.result + ")";
   }
}
