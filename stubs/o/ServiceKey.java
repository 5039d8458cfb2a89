// Stand-in for Play services' API key (carried under the name o.ServiceKey): the key of one API whose
// calls a lifecycle helper (o.BasicDeserializerFactory1) keeps pending.
package o;

public class ServiceKey {
}
