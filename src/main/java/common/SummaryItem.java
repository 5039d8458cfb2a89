package common;

/**
 * One item of an ItemSummary.
 */
public interface SummaryItem {
}
