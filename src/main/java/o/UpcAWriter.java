/*
 * Encodes UPC-A barcodes by turning the content into an EAN-13 string and passing it to an EAN-13
 * writer. Eleven digits get a computed check digit appended, and twelve are used as they are. Any
 * other length, or any format other than UPC-A, throws IllegalArgumentException.
 */
package o;

import java.util.Map;

public final class UpcAWriter implements BarcodeWriter {
   private final Ean13Writer delegate = new Ean13Writer();

   @Override
   public final BitGrid encode(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints) {
      if (format == CodeFormat.UPC_A) {
         LinearBarcodeWriter writer = this.delegate;
         int length = contents.length();
         if (length == 11) {
            // Append the check digit; even indices weigh 3, odd ones 1.
            int sum = 0;

            int i;
            for(i = 0; i < 11; ++i) {
               // charAt gives the character code, and subtracting 48, the code of '0', below gives
               // the digit value.
               int digit = contents.charAt(i);
               int weight;
               if (i % 2 == 0) {
                  weight = 3;
               } else {
                  weight = 1;
               }

               sum += (digit - 48) * weight;
            }

            // Subtracting from 1000 keeps the dividend non-negative before the remainder. For
            // 03600029145, the even-index digits 0,6,0,2,1,5 sum to 14, which times 3 is 42. The
            // odd-index digits 3,0,0,9,4 add 16, for a total of 58. (1000-58)%10 is 2, giving
            // 036000291452.
            i = (1000 - sum) % 10;
            StringBuilder withCheckDigit = new StringBuilder();
            withCheckDigit.append(contents);
            withCheckDigit.append(i);
            contents = withCheckDigit.toString();
         } else if (length != 12) {
            StringBuilder message = new StringBuilder();
            message.append("Requested contents should be 11 or 12 digits long, but got ");
            message.append(contents.length());
            throw new IllegalArgumentException(message.toString());
         }

         // A UPC-A code is an EAN-13 code with a leading zero.
         StringBuilder ean = new StringBuilder("0");
         ean.append(contents);
         // The EAN-13 writer renders with the caller's width, height and hints.
         return writer.encode(ean.toString(), CodeFormat.EAN_13, width, height, hints);
      } else {
         StringBuilder message = new StringBuilder("Can only encode UPC-A, but got ");
         message.append(format);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
