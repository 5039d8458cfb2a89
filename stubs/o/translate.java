// Stand-in for the transport runtime's BackendRegistry (Firebase transport runtime carried under other names):
// only handed, by type, to the objects its factories build.
package o;

public interface translate {
}
