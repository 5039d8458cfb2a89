/*
 * Encodes text as an Aztec symbol and scales it into a bit grid at least as large as the requested
 * size. encode reads the character set, error-correction percentage and layer count from the
 * optional hints map, turns the text into bytes, and passes them to AztecEncoder. The resulting
 * matrix goes to renderResult, which enlarges every module by one whole-number factor and centers
 * the symbol, leaving the margin unset.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class BarcodeMatrixWriter implements BarcodeWriter {

  private static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

  @Override
  public BitGrid encode(String contents,
                                          CodeFormat format,
                                          int width, int height,
                                          Map<EncodeOption,?> hints) {

    String characterSet = hints == null ? null : (String) hints.get(EncodeOption.CHARACTER_SET);
    Number errorCorrection = hints == null ? null : (Number) hints.get(EncodeOption.ERROR_CORRECTION);
    Number layers = hints == null ? null : (Number) hints.get(EncodeOption.AZTEC_LAYERS);

    Charset charset = characterSet == null ? DEFAULT_CHARSET : Charset.forName(characterSet);
    // Without hints the text is encoded as ISO-8859-1 with 33 percent error correction, and a
    // layer count of 0 is passed to the encoder.
    int eccPercent = errorCorrection == null ? 33 : errorCorrection.intValue();
    int layersAmount = layers == null ? 0 : layers.intValue();

    // The format is checked only after the hints are read, so an unsupported charset name fails
    // before a wrong format is reported.
    if (format != CodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    return renderResult(AztecEncoder.encode(contents.getBytes(charset), eccPercent, layersAmount).matrix, width, height);
  }

  // Scales the encoded symbol up to the requested size and centers it.
  private static BitGrid renderResult(BitGrid code, int width, int height) {
    if (code == null) {
      throw new IllegalStateException();
    }
    int inputWidth = code.width;
    int inputHeight = code.height;
    int qrWidth = inputWidth;
    int qrHeight = inputHeight;
    // A request smaller than the symbol is raised to the symbol size, so the scale factor below is
    // at least 1.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // One factor for both axes keeps modules square; for example a 23x23 symbol in a 100x80
    // request gives min(4, 3) = 3, a 69x69 image with left padding 15 and top padding 5.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitGrid output = new BitGrid(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (code.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }

}
