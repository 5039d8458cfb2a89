package hr.telleza.android.crypto;

/** Formats text in groups of groupSize characters joined by the separator (e.g. "abcd-efgh"). */
public interface Grouper {
    String group(String data, char separatorChar, int groupSize);
}
