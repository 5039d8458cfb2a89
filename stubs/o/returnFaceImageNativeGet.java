// Stand-in for javax.inject.Provider<T> as the transport runtime's Dagger factories use it (the
// Firebase transport runtime that the app carried under other names): hands out a T.
package o;

public interface returnFaceImageNativeGet<T> {
    T write();
}
