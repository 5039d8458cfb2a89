/*
 * A Descriptor that also exposes its name, description, title, type and value as strings.
 */
package app;

import o.Descriptor;

public interface TextDescriptor extends Descriptor {
    String getName();

    String getDescription();

    String getTitle();

    String getType();

    String getValue();
}
