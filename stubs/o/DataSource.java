// Stand-in for MPAndroidChart's ChartAnimator, under the name the app carried it as (o.ChartRenderer's
// data provider): the animation phases a renderer draws with. o.ChartRenderer only keeps it, so it
// carries nothing yet.
package o;

public class DataSource {
}
