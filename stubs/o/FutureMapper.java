// Stand-in for the camera library's asynchronous function (carried under this name): maps a value to
// the result of a further step.
package o;

interface FutureMapper<T, R> {
    R map(T value);
}
