/*
 * Contract for rendering text as a barcode bit grid of a given format and size, guided by optional
 * hints.
 */
package o;

import java.util.Map;

public interface BarcodeWriter {

	BitGrid encode(String contents,
									 CodeFormat format,
									 int width,
									 int height,
									 Map<EncodeOption,?> hints) throws WriterException;

}
