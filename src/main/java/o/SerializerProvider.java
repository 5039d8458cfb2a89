/*
 * Contract with two provide overloads, one of which yields a SerializationConfig.
 */
package o;

public interface SerializerProvider {
  SerializationConfig provide(RuntimeJsonMappingException context);

  ProviderKey provide(ProviderKey key);
}
