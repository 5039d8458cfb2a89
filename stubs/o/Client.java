// Stand-in for a Play services API client, under the name the app carried it as; o.ClientRecord
// keeps one with its id and reads none of its members.
package o;

public abstract class Client {
}
