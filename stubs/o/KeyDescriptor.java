// Stand-in for a supertype of the JSON Web Key type of the JOSE library the app carried (o.EdwardsKey
// extends it), under the name the app carried it as. No caller uses a member of it, so it has none.
package o;

public interface KeyDescriptor {
}
