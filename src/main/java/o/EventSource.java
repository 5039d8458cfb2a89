/*
 * Kotlin suspending calls in continuation-passing form, each returning its result or the
 * suspension marker. readBlob is the only blocking call and returns bytes for a key directly.
 */
package o;

import java.util.List;

import model.SerbiaAccountParser;

import kotlin.coroutines.Continuation;

public interface EventSource {
    Object getPendingItems(Continuation<? super List<? extends SerbiaAccountParser>> continuation);

    Object setFlag(boolean flag, Continuation<? super Boolean> continuation);

    Object getAllItems(Continuation<? super List<? extends SerbiaAccountParser>> continuation);

    Object getPayload(Continuation<? super byte[]> continuation);

    byte[] readBlob(String blobKey);
}
