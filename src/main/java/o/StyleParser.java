/*
 * Singleton ValueParser that reads one JSON object of text style fields into a DocumentData. Keys
 * may appear in any order, and unknown keys are skipped. Absent fields keep the defaults set
 * before the loop.
 */
package o;

import com.airbnb.lottie.model.DocumentData;

public final class StyleParser implements ValueParser {

  public static final StyleParser INSTANCE = new StyleParser();

  /**
   * Position in this list is the index that selectName returns, so it must match the switch cases:
   * "t" is 0, "f" is 1, and so on up to "of" at 10.
   */
  private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

  private StyleParser() {
  }

  @Override public final Object parse(JsonReader reader, float scale) {
    String fontFamily = null;
    String name = null;
    float size = 0f;
    // Defaults for absent keys are CENTER justification and strokeOverFill true; the strings start
    // as null and the numbers as zero.
    DocumentData.Justification justification = DocumentData.Justification.CENTER;
    int tracking = 0;
    float lineHeight = 0f;
    float baselineShift = 0f;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0f;
    boolean strokeOverFill = true;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          fontFamily = reader.nextString();
          break;
        case 1:
          name = reader.nextString();
          break;
        case 2:
          size = (float) reader.nextDouble();
          break;
        case 3:
          int justificationInt = reader.nextInt();
          // Only ordinals from 0 up to CENTER's are accepted; -1 or anything above CENTER's
          // ordinal yields CENTER instead of an index error.
          justification = justificationInt > DocumentData.Justification.CENTER.ordinal() || justificationInt < 0 ? DocumentData.Justification.CENTER : DocumentData.Justification.values()[justificationInt];
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baselineShift = (float) reader.nextDouble();
          break;
        case 7:
          // Colors are decoded by JsonColorParser, which reads the value itself.
          fillColor = JsonColorParser.parseColor(reader);
          break;
        case 8:
          strokeColor = JsonColorParser.parseColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        default:
          // An unmatched key leaves its name unread, so both the name and its value are skipped to
          // keep the reader aligned on the next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Arguments go in the constructor's positional order, so fillColor and strokeColor must not be
    // swapped.
    return new DocumentData(fontFamily, name, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor,
        strokeWidth, strokeOverFill);
  }
}
