/*
 * Declares a predicate over a tag string and a list of parser results.
 */
package o;

import java.util.List;

import model.HungaryAccountParserResult1;

public interface TagMatcher {
    boolean matches(String tag, List<? extends HungaryAccountParserResult1> results);
}
