/*
 * Interface for an engine that reports an int status and runs recognition on an input, a sample
 * string and a sample count.
 */
package app;

public interface RecognitionEngine {
    int getStatus();
    int recognize(RecognitionInput nativeGet, String sample, int samples);
}
