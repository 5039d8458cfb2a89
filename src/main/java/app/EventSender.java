/*
 * Sends one event on a channel and reports back through a completion.
 */
package app;

public interface EventSender {
    void send(Channel channel, Event event, Completion completion);
}
