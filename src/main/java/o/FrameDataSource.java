/*
 * Interface exposing a parser slot by index and three parser accessors.
 */
package o;

import com.microblink.entities.parsers.Parser;

public interface FrameDataSource {
    ParserSlot parserAt(int i);

    Parser<?> parser();

    Parser<?> primaryParser();

    Parser<?> secondaryParser();
}
