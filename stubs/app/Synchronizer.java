// Stand-in for Firebase data transport's synchronization guard as the app carried it (app.Synchronizer):
// the unit of work that runs under it. The app calls no other member.
package app;

public interface Synchronizer {
    interface Work {
        Object perform();
    }
}
