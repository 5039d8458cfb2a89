/*
 * Builds a target configuration over a mutable option store. The constructor pins the target class
 * to GeneratedAppGlideModule, rejecting any other class already set. It also adds a name when none
 * exists. build wraps a copy of the store in a JacksonAnnotationsInside.
 */
package o;

import java.util.UUID;

final class ClassTargetHolder implements TargetConfig.Builder {
    /**
     * The same store is returned by getMutableOptions, so callers edit it directly before build.
     */
    final MutableOptionStore frozen;

    ClassTargetHolder() {
        this(MutableOptionStore.create());
    }

    ClassTargetHolder(MutableOptionStore store) {
        this.frozen = store;
        Class classValueOrDefault = store.retrieve(TargetOptions.TARGET_CLASS, (Object) null);
        // Null means no class set yet; a store already holding GeneratedAppGlideModule passes and
        // is simply overwritten with the same value.
        if (classValueOrDefault != null && !classValueOrDefault.equals(GeneratedAppGlideModule.class)) {
            StringBuilder sb = new StringBuilder("Invalid target class configuration for ");
            sb.append(this);
            sb.append(": ");
            sb.append(classValueOrDefault);
            throw new IllegalArgumentException(sb.toString());
        }
        store.insert(TargetOptions.TARGET_CLASS, GeneratedAppGlideModule.class);
        // Give the target a unique name when none has been set yet.
        if (store.retrieve(TargetOptions.TARGET_NAME, (Object) null) == null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(GeneratedAppGlideModule.class.getCanonicalName());
            sb2.append("-");
            // For example, "<canonical class name>-" followed by a random UUID, so each holder
            // without a preset name gets a distinct one.
            sb2.append(UUID.randomUUID());
            store.insert(TargetOptions.TARGET_NAME, sb2.toString());
        }
    }

    @Override
    public final MutableOptions getMutableOptions() {
        return this.frozen;
    }

    @Override
    public final TargetConfig build() {
        return new JacksonAnnotationsInside(OptionStore.copyOf(this.frozen));
    }
}
