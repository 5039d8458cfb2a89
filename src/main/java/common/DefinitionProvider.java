/*
 * Supplies the Message that defines an object's structure.
 */
package common;

public interface DefinitionProvider {
    Message getDefinition();
}
