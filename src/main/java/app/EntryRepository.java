/*
 * Entry storage contract; the Continuation parameters mark deleteByName and insertAll as Kotlin
 * suspend functions, while getEntries returns observable LiveData.
 */
package app;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EntryRepository {
    Object deleteByName(String str, Continuation<? super Unit> continuation);

    LiveData<List<Entry>> getEntries();

    Object insertAll(List<Entry> list, Continuation<? super Unit> continuation);
}
