// Stand-in for a Play services remote service interface (AIDL), under the name the app carried it as:
// it takes a request code and a name and answers through the callback. No Play services run here.
package common;

public interface RequestService {
    void request(int requestCode, String name, ActivityCallback callback);
}
