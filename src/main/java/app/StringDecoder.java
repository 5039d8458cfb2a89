package app;

public final class StringDecoder {


 /**
  * Expands the hex text, turns it into bytes, XORs them with the fixed key and reads the result
  * with the platform default charset.
  */
 public static final java.lang.String decode(java.lang.String str) {

  return new java.lang.String(xorWithKey(parseHex(str)));

 }



 /**

  * Parses a hex string into bytes.

  *

  * <p>A <code>^</code> is followed by a character and a count letter; the

  * character is repeated as often as the letter's index in the count alphabet.

  */

 public static final byte[] parseHex(java.lang.String s) {

  // Expands runs first: "^", a character and a count letter. For example "^0c" appends "00"
  // because 'c' is at index 2.
  java.lang.StringBuffer sb = new java.lang.StringBuffer();

  for (int i = 0; i < s.length(); i++) {

   char ch = s.charAt(i);

   if (ch == '^') {

    char ch1 = s.charAt(i + 1);    // the char to repeat

    i += 2;

    java.lang.String digits = "abcdefghijklmnopqrstuvwxyz01234567890";

    int reps = digits.indexOf(s.charAt(i));

    for (int j = 0; j < reps; j++) {

     sb.append(ch1);

    }

   } else {

    sb.append(ch);

   }

  }



  java.lang.String s1 = sb.toString();



  // Convert hex string to bytes

  int n = s1.length();

  // Two hex digits make one byte, so an odd trailing digit makes charAt(i + 1) throw.
  byte[] bytes = new byte[n / 2];

  for (int i = 0, bi = 0; i < n; i += 2, bi++)

   bytes[bi] = (byte) ((hexDigitValue(s1.charAt(i)) << 4) | hexDigitValue(s1.charAt(i + 1)));

  return bytes;

 }



 /**

  * XORs the bytes with a fixed key.

  */

 public static final byte[] xorWithKey(byte[] bytes) {

  if (bytes == null) return null;

  byte[] bytes1 = new byte[bytes.length];

  byte[] key = "0hMyG05hPL3@53D0n'TCr@cKTH15.!!!!721IRoztaRpq".getBytes();

  for (int i = 0; i < bytes.length; i++) {

   // The key repeats, so byte i is XORed with key[i % key.length].
   bytes1[i] = (byte) (bytes[i] ^ key[i % key.length]);

  }

  return bytes1;

 }



 private static final int hexDigitValue(char ch) {

  if ('0' <= ch && ch <= '9') {

   return ch - '0';

  }

  if ('a' <= ch && ch <= 'f') {

   return (ch - 'a') + 10;

  }

  if ('A' <= ch && ch <= 'F') {

   return (ch - 'A') + 10;

  }

  // The error message is a stored encoded prefix followed by the rejected character.
  java.lang.StringBuilder sb = new java.lang.StringBuilder();

  byte[] bytes = parseHex("79063B182B59514838294B60565B25420F442026007A43");

  sb.append(new java.lang.String(xorWithKey(bytes)))

   .append(ch);

  throw new IllegalArgumentException(sb.toString());

 }
}
