/*
 * Encodes an eight-digit string as an EAN-8 row of bar and space modules. read rejects every
 * format except EAN_8 before handing off to the superclass. write lays out start guard, four left
 * digits, middle guard, four right digits and end guard, advancing by each helper call's returned
 * width.
 */
package o;

import java.util.Map;

public final class Ean8BarcodeWriter extends GoogleApiAvailability {

  @Override
  public final BitGrid read(
      String contents, CodeFormat format, int width, int height, Map<EncodeOption,?> hints) {
    // Any other format fails here, before the superclass does any work.
    if (format != CodeFormat.EAN_8) {
      throw new IllegalArgumentException("Can only encode EAN_8, but got " + format);
    }

    return super.read(contents, format, width, height, hints);
  }

  @Override
  public final boolean[] write(String contents) {
    // The length is checked but the digits are not, so "1234567" fails with "got 7". A non-digit
    // character fails later in parseInt.
    if (contents.length() != 8) {
      throw new IllegalArgumentException(
          "Requested contents should be 8 digits long, but got " + contents.length());
    }

    // 67 is the EAN-8 width: 3 + 4×7 + 5 + 4×7 + 3.
    boolean[] result = new boolean[67];
    int pos = 0;
    // start guard
    pos += write(result, pos, GooglePlayServicesUtil.RemoteActionCompatParcelizer, true);

    // Left-half digits pass false as the helper's flag, while the right half passes true.
    for (int i = 0; i <= 3; i++) {
      int digit = Integer.parseInt(contents.substring(i, i + 1));
      pos += write(result, pos, GooglePlayServicesUtil.write[digit], false);
    }

    // middle guard
    pos += write(result, pos, GooglePlayServicesUtil.MediaBrowserCompatCustomActionResultReceiver, false);

    for (int i = 4; i <= 7; i++) {
      int digit = Integer.parseInt(contents.substring(i, i + 1));
      pos += write(result, pos, GooglePlayServicesUtil.write[digit], true);
    }

    // end guard
    write(result, pos, GooglePlayServicesUtil.RemoteActionCompatParcelizer, true);

    return result;
  }
}
