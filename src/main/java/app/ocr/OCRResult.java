/*
 * Immutable OCR outcome holding a success flag, the recognised data, and an optional error code
 * and message. The constructor's last argument is a bit mask selecting defaults, and equals,
 * hashCode and toString cover all four fields.
 */
package app.ocr;

import kotlin.collections.EmptyList;
import ocr.local.OcrResultData;
import kotlin.jvm.internal.Intrinsics;

public final class OCRResult {
   public final boolean success;
   public final OcrResultData data;
   public final Integer errorCode;
   public final String errorMsg;

   public OCRResult(boolean success, OcrResultData data, Integer errorCode, String errorMsg, int defaults) {
      // Bit 2 substitutes an OcrResultData with empty text and an empty list, so data is non-null
      // whenever that default is used. Bit 4 nulls errorCode and bit 8 nulls errorMsg.
      if ((defaults & 2) != 0) {
         data = new OcrResultData("", EmptyList.INSTANCE);
      }

      if ((defaults & 4) != 0) {
         errorCode = null;
      }

      if ((defaults & 8) != 0) {
         errorMsg = null;
      }

      this.success = success;
      this.data = data;
      this.errorCode = errorCode;
      this.errorMsg = errorMsg;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OCRResult) {
            OCRResult result = (OCRResult)other;
            if (this.success == result.success && Intrinsics.areEqual(this.data, result.data) && Intrinsics.areEqual(this.errorCode, result.errorCode) && Intrinsics.areEqual(this.errorMsg, result.errorMsg)) {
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
      int hash = (this.success ? 1 : 0) * 31;
      // data is hashed directly, while the nullable errorCode and errorMsg count as 0 when null.
      hash = (this.data.hashCode() + hash) * 31;
      Integer code = this.errorCode;
      hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
      String message = this.errorMsg;
      return hash + (message != null ? message.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "OCRResult(success=" + this.success + ", data=" + this.data + ", errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + ")";
   }
}
