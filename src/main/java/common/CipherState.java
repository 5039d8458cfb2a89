package common;

/** Working state of ChallengeCrypto's hidden-string decoder: the position and the last character it made. */
public final class CipherState {
    public int index;
    public char value;
}
