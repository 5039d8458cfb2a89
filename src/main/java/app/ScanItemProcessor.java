/*
 * Processes a list of scan items and reports a boolean outcome through the callback.
 */
package app;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ScanItemProcessor {
    void read(List<? extends ScanItem> list, Function1<? super Boolean, Unit> function1);
}
