package o;

/**
 * Base of the processors; each subtype declares its own process method.
 */
public interface Processor {
}
