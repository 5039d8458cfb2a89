/*
 * Holds a list of entries together with its callback in final package-visible fields.
 */
package app;

import java.util.List;

public final class EntryListState {
	final List<ListEntry> list;
	final EntryCallback callback;

	public EntryListState(List<ListEntry> list, EntryCallback callback) {
		this.list = list;
		this.callback = callback;
	}
}
