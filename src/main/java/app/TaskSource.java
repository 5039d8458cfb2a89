package app;

/** Something whose tasks report events (PostEventTask posts them with this source). */
public interface TaskSource {
}
