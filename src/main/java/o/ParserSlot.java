package o;

/**
 * One numbered place for a parser in a FrameDataSource.
 */
public interface ParserSlot {
}
