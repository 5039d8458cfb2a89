package o;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.Collections;
import java.util.Map;

/**
 * Renders a QR code as a bit matrix.
 *
 */
public final class QrCodeWriter implements BarcodeWriter {

  /**
   * Default margin, in modules per side, used unless a MARGIN hint overrides it.
   */
  private static final int QUIET_ZONE_SIZE = 4;

  @Override
  public BitGrid encode(String contents,
                                      CodeFormat format,
                                      int width,
                                      int height,
                                      Map<EncodeOption, ?> hints)
          throws WriterException {

    // Null contents fail here with a NullPointerException instead.
    if (contents.length() == 0) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != CodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Zero is accepted. The output is never smaller than the code plus its quiet zone.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                                             height);
    }

    // Error correction defaults to L when no hint gives a level.
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
    int quietZone = QUIET_ZONE_SIZE;
    if (hints != null) {
      ErrorCorrectionLevel requestedECLevel = (ErrorCorrectionLevel) hints.get(EncodeOption.ERROR_CORRECTION);
      if (requestedECLevel != null) {
        errorCorrectionLevel = requestedECLevel;
      }
      // A MARGIN hint that is not an Integer throws ClassCastException here.
      Number quietZoneInt = (Integer) hints.get(EncodeOption.MARGIN);
      if (quietZoneInt != null) {
        quietZone = quietZoneInt.intValue();
      }
    }

    // The matrix comes from the zxing QR encoder, which takes the character set as its hint.
    Object charset = hints == null ? null : hints.get(EncodeOption.CHARACTER_SET);
    ByteMatrix input;
    try {
      input = Encoder.encode(contents, errorCorrectionLevel,
          charset == null ? null : Collections.singletonMap(EncodeHintType.CHARACTER_SET, charset)).getMatrix();
    } catch (com.google.zxing.WriterException e) {
      throw new WriterException(e);
    }
    return renderResult(input, width, height, quietZone);
  }

  // Cells of the input matrix equal to 1 are drawn as filled regions of the output.
  private static BitGrid renderResult(ByteMatrix input, int width, int height, int quietZone) {
    // Thrown when encoding produced no matrix.
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // The quiet zone is added on both sides, so a 21-module code with margin 4 becomes 29 wide.
    int qrWidth = inputWidth + (quietZone << 1);
    int qrHeight = inputHeight + (quietZone << 1);
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // Largest whole scale that fits both axes. It is at least 1 because the output is never
    // smaller than the code with its quiet zone.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
    // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
    // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
    // handle all the padding from 100x100 (the actual QR) up to 200x160.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitGrid output = new BitGrid(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

}
