// Stand-in for the Firebase datatransport context of an event (its transport), under the name the app
// carried it as; o.EncodedWriteTask hands it to the store. No member of it is called.
package o;

public interface EncodedEvent {
}
