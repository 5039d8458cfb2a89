package app;

/** An item kept in an ItemRegistry until its removal event comes. */
public interface RegisteredItem {
}
