package o;

public final class StateParser extends EmailParser {
  private EmailParser parser;

  public StateParser(EmailParser parser) {
    super((byte) 0);
    this.parser = parser;
  }

  @Override
  public final DateFormats parse() {
    final DateFormats layouts = DateFormats.of(new char[]{'G'});
    final DateFormats result = parser.build().parse(layouts, true);

    // Releases the bytes held by the temporary formats.
    ByteHolder buffer = layouts.buffer;
    // The reference is cleared after release so the array is not released twice; released is set
    // either way.
    byte[] bytes = buffer.bytes;
    if (bytes != null) {
      ByteHolder.release(bytes);
      buffer.bytes = null;
    }
    buffer.released = true;
    return result;
  }
}
