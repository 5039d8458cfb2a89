package util;

/** A position in a run of characters that a hidden-string decoder walks. */
public final class CharCursor {
    public int index;
}
