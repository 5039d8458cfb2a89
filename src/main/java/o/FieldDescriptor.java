/*
 * Immutable value that pairs a field name with annotations keyed by their annotation type. It is
 * built either bare through of or through Builder. Equality and hashing cover both the name and
 * the map, so two descriptors with the same name but different annotations are not equal.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  @Override 
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override 
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override 
  public String toString() {
    // Prints only the map's values, the annotations themselves, because the keys just repeat each
    // annotation's type.
    return "FieldDescriptor{"
        + "name=" + name + ", "
        + "properties=" + properties.values()
        + "}";
  }

  public static final class Builder {
    private final String name;

    /**
     * Stays null until the first annotation is added, so a builder with no annotations never
     * allocates a map.
     */
    private Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    public <T extends Annotation> Builder addAnnotation(T annotation) {
      if (this.properties == null) {
        this.properties = new HashMap<>();
      }

      // Keyed by annotation type, so adding a second annotation of the same type replaces the
      // first.
      this.properties.put(annotation.annotationType(), annotation);

      return this;
    }

    public FieldDescriptor build() {
      // Copies the map before wrapping it, so later addAnnotation calls on this builder leave
      // descriptors already built unchanged.
      return new FieldDescriptor(
          name, properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(properties)));
    }
  }
}
