package o;

/**
 * Marker interface adding nothing to suppressLayout; implementers supply only what suppressLayout
 * declares.
 */
public interface EmojiCompatInitializer extends suppressLayout {}
