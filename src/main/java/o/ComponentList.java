/*
 * Wraps a copy of a component list and looks components up by class.
 */
package o;

import app.Component;
import java.util.ArrayList;
import java.util.List;

public final class ComponentList
{
    public final List<Component> components;
    
    public ComponentList(final List<Component> list) {
        this.components = new ArrayList(list);
    }
    
    /**
     * Compares exact runtime classes, so subclasses never match; returns the first match in list
     * order, or null.
     */
    public final <T extends Component> T find(final Class<T> clazz) {
        for (final Component component : this.components) {
            if (component.getClass() == clazz) {
                return (T)component;
            }
        }
        return null;
    }
    
    /**
     * Unlike find, also matches subclasses and implementations of the given type.
     */
    public final boolean contains(final Class<? extends Component> clazz) {
        for (final Component component : this.components) {
            if (clazz.isAssignableFrom(component.getClass())) {
                return true;
            }
        }
        return false;
    }
}
