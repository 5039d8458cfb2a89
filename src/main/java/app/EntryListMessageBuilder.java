/*
 * Builder over an entry-list message. Getters read straight from the wrapped message. Mutators
 * call ensureMutable first, then change the message through its package accessors, and return this
 * so calls can be chained.
 */
package app;

import java.util.Collections;
import java.util.List;

public final class EntryListMessageBuilder extends ProtoMessageBuilder {
    private EntryListMessageBuilder() {
        super(EntryListMessage.DEFAULT_INSTANCE);
    }

    public final List getValuesList() {
        // The list comes back wrapped as unmodifiable, so callers cannot change the message's
        // values through it.
        return Collections.unmodifiableList(((EntryListMessage) message).getValues());
    }

    public final String getName() {
        return ((EntryListMessage) message).getName();
    }

    public final int getCount() {
        return ((EntryListMessage) message).getCount();
    }

    public final EntryListMessageBuilder clearEntries() {
        ensureMutable();
        EntryListMessage.access$2000((EntryListMessage) message);
        return this;
    }

    public final EntryListMessageBuilder setEntry(int i, EntryMessageBuilder builder) {
        ensureMutable();
        // The builder passed in is built here, and the resulting message is what gets stored at
        // index i.
        EntryListMessage.access$1900((EntryListMessage) message, i, (EntryMessage) builder.build());
        return this;
    }

    public final EntryMessage getEntry(int i) {
        return ((EntryListMessage) message).getEntry(i);
    }

    public final List getEntriesList() {
        return Collections.unmodifiableList(((EntryListMessage) message).getEntries());
    }

    /**
     * The tag-taking constructor lets other classes in the package create builders while the
     * no-arg constructor stays private.
     */
    EntryListMessageBuilder(ConstructorTag tag) {
        this();
    }
}
