package o;

/**
 * The handler of the activation (setup) code layout (o.SetupCodeBinding, bound by o.PidBinding):
 * it is told when the layout's button is clicked.
 */
public interface SetupCodeHandler {
    void onButtonClicked();
}
