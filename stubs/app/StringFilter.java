package app;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics service's string filter of an audience (a protobuf message): a match type (2 regex,
 * 3 prefix, 4 suffix, 5 contains, 6 exact, 7 in list), the expression or list, and whether case counts. An unset
 * field is null.
 */
public final class StringFilter {
    private final Integer matchType;
    private final String expressionValue;
    private final boolean caseSensitive;
    private final List<String> expressionList;

    public StringFilter(Integer matchType, String expressionValue, boolean caseSensitive, List<String> expressionList) {
        this.matchType = matchType;
        this.expressionValue = expressionValue;
        this.caseSensitive = caseSensitive;
        this.expressionList = expressionList == null ? Collections.<String>emptyList() : expressionList;
    }

    public boolean hasMatchType() {
        return this.matchType != null;
    }

    public int getMatchType() {
        return this.matchType == null ? 0 : this.matchType;
    }

    public boolean hasExpressionValue() {
        return this.expressionValue != null;
    }

    public String getExpressionValue() {
        return this.expressionValue == null ? "" : this.expressionValue;
    }

    public boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    public int getExpressionListCount() {
        return this.expressionList.size();
    }

    public List<String> getExpressionList() {
        return this.expressionList;
    }
}
