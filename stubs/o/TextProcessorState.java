// Stand-in for emoji2's EmojiCompat state (androidx.emoji2 is not on the class path), under the name the
// app carried it as (o.TextProcessorState): whether the text processor is set up and ready. No emoji
// processor runs here, so it is not ready unless that is set.
package o;

public final class TextProcessorState {
    static volatile boolean ready;

    private TextProcessorState() {
    }

    public static boolean isReady() {
        return ready;
    }
}
