/*
 * Declares horizontal and vertical resolution values, as doubles, for implementers.
 */
package o;

interface FaceImageDpi {

    double xDpi();

    double yDpi();

}
