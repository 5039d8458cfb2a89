/*
 * Declares a source of account data: a LiveData of the loading state, account and action lists
 * built from a Context, a count, and a factory whose function yields a Deferred load result in the
 * given coroutine scope.
 */
package o;

import android.content.Context;

import androidx.lifecycle.LiveData;

import common.AccountEntry;
import shared.LoadResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public interface AccountRepository {
    LiveData<Boolean> observeLoading();

    List<AccountEntry> getAccountEntries(Context context);

    List<ActionEntry> getActionEntries(Context context, Function0<Unit> onAction);

    Function0<Deferred<LoadResult<LoadedData>>> createLoader(Context context,
            CoroutineScope scope);

    int getCount();
}
