// Stand-in for okio's Options (its trie is package-private in okio): the byte trie of a set of
// options that BufferUtils.findMatch walks. Each node is a scan (negative length, the option
// ending there or -1, the bytes, the next step) or a select (choice count, the option ending
// there or -1, the choice bytes, a next step per choice); a step >= 0 is an option index, a
// negative one the negated offset of the next node.
package app;

public final class Options {
    public final int[] trie;

    public Options(int[] trie) {
        this.trie = trie;
    }
}
