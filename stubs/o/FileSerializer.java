// Stand-in for a library's animated value holder, under the name the app carried it as (o.FileSerializer):
// o.FileSerializer$5 hands it each int value of a running animator; it keeps the last one.
package o;

class FileSerializer {
    int animatedValue;

    void applyAnimatedValue(int value) {
        animatedValue = value;
    }
}
