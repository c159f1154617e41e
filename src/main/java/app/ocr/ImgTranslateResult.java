/*
 * Immutable result of an image translation. It holds success and cloud-OCR flags, the translated
 * lines, the OCR result behind them and an optional inner error code, from which the constructor
 * derives a public errorCode. The constructor's last argument is a bit mask of defaults: 4
 * replaces translatedText with an empty list, 8 nulls ocrResult and 0x10 nulls innerErrCode.
 * equals, hashCode and toString cover the five stored inputs but not errorCode, which is derived
 * from innerErrCode.
 */
package app.ocr;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class ImgTranslateResult {
   public final boolean success;
   public final boolean fromCloudOCR;
   public final List translatedText;
   public final OCRResult ocrResult;
   public final Integer innerErrCode;
   public final int errorCode;

   /**
    * Bits 1 and 2 of defaults are not checked, so success and fromCloudOCR always come from the
    * arguments.
    */
   public ImgTranslateResult(boolean success, boolean fromCloudOCR, List translatedText, OCRResult ocrResult, Integer innerErrCode, int defaults) {
      if ((defaults & 4) != 0) {
         translatedText = new ArrayList();
      }

      if ((defaults & 8) != 0) {
         ocrResult = null;
      }

      if ((defaults & 0x10) != 0) {
         innerErrCode = null;
      }

      this.success = success;
      this.fromCloudOCR = fromCloudOCR;
      this.translatedText = translatedText;
      this.ocrResult = ocrResult;
      this.innerErrCode = innerErrCode;
      // Map the inner error code onto the 3981..3999 range
      int code = 3981;
      // 200012 keeps the starting 3981, 200010 and 200011 give 3983, and 200013 and 200014 give
      // 3985. Any other code already inside 3981..3999 is kept, and everything else, null
      // included, becomes 3999. For example, 3990 stays 3990 and 500 becomes 3999.
      if (innerErrCode == null || innerErrCode.intValue() != 200012) {
         if ((innerErrCode == null || innerErrCode.intValue() != 200010) && (innerErrCode == null || innerErrCode.intValue() != 200011)) {
            if ((innerErrCode == null || innerErrCode.intValue() != 200013) && (innerErrCode == null || innerErrCode.intValue() != 200014)) {
               IntRange range = new IntRange(3981, 3999);
               // IntRange is inclusive at both ends, so 3981 and 3999 themselves pass through
               // unchanged.
               if (innerErrCode != null && range.contains(innerErrCode.intValue())) {
                  code = innerErrCode;
               } else {
                  code = 3999;
               }
            } else {
               code = 3985;
            }
         } else {
            code = 3983;
         }
      }

      this.errorCode = code;
   }

   // The recognised text, line by line (none when the OCR gave no text)
   public List<String> getLines() {
      List<String> lines = new ArrayList<>();
      if (ocrResult != null && ocrResult.data != null && ocrResult.data.text != null && !ocrResult.data.text.isEmpty()) {
         // String.split drops trailing empty strings, so text ending in a newline adds no blank
         // last line. Empty lines in the middle are kept, and a carriage return before each
         // newline stays on its line.
         for (String line : ocrResult.data.text.split("\n")) {
            lines.add(line);
         }
      }
      return lines;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImgTranslateResult) {
            ImgTranslateResult result = (ImgTranslateResult)other;
            if (this.success == result.success && this.fromCloudOCR == result.fromCloudOCR && Intrinsics.areEqual(this.translatedText, result.translatedText) && Intrinsics.areEqual(this.ocrResult, result.ocrResult) && Intrinsics.areEqual(this.innerErrCode, result.innerErrCode)) {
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
      // Folds the same five fields that equals compares using the multiplier 31, with null
      // components counting as 0, so equal results hash equally.
      int hash = (this.success ? 1 : 0) * 31;
      hash = (hash + (this.fromCloudOCR ? 1 : 0)) * 31;
      hash = (this.translatedText.hashCode() + hash) * 31;
      OCRResult ocr = this.ocrResult;
      hash = (hash + (ocr == null ? 0 : ocr.hashCode())) * 31;
      Integer innerCode = this.innerErrCode;
      return hash + (innerCode != null ? innerCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ImgTranslateResult(success=" + this.success + ", fromCloudOCR=" + this.fromCloudOCR + ", translatedText=" + this.translatedText + ", ocrResult=" + this.ocrResult
              + ", innerErrCode=" + this.innerErrCode + ")";
   }
}
