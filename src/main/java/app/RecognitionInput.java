package app;

/**
 * The input a recognition engine reads (see RecognitionEngine.recognize).
 */
public interface RecognitionInput {
}
