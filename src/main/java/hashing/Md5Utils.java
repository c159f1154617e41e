/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16-byte digest as 32 lower-case hex
 * characters; null input or a missing MD5 provider gives an empty string.
 */
package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 hex digests of text. */
public final class Md5Utils {
   private Md5Utils() {
   }

   /** The lower-case hex MD5 of the text; "" for null. */
   public static String getMD5(String text) {
      if (text == null) {
         return "";
      }
      try {
         byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
         StringBuilder sb = new StringBuilder(digest.length * 2);
         for (byte b : digest) {
            // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff".
            sb.append(String.format("%02x", b & 0xff));
         }
         return sb.toString();
      } catch (NoSuchAlgorithmException e) {
         return "";
      }
   }
}
