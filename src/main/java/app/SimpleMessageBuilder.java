/*
 * Builder seeded with SimpleMessage.instance; the tag-taking constructor gives the package access
 * to the private one.
 */
package app;

public final class SimpleMessageBuilder extends ProtoMessageBuilder {
    private SimpleMessageBuilder() {
        super(SimpleMessage.instance);
    }

    SimpleMessageBuilder(ConstructorTag tag) {
        this();
    }
}
