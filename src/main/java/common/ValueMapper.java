package common;

/**
 * Maps a value that a setting is given to what is written for it (a BooleanValueMapper turns a
 * Boolean into its store update).
 */
public interface ValueMapper {
   Object read(Object value);
}
