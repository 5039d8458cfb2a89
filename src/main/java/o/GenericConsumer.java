/*
 * Accepts a ModelBinding for any matching pair of model and view model types.
 */
package o;

public interface GenericConsumer {
    <MODEL extends BaseModel, VIEWMODEL extends BaseViewModel<MODEL>> void accept(ModelBinding<MODEL, VIEWMODEL> msg);
}
