/*
 * Declares a parser that turns three date format sets into a pair of results, or throws
 * DateParseException.
 */
package o;

public interface DateParser {

   ResultPair<DateParserResult, DateParserResult> parseDates(DateFormatSet secondsPeriod, DateFormatSet secondsEvaluator, DateFormatSet countInTimespan) throws DateParseException;

}
