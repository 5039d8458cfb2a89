package o;

/**
 * The binding component each data binding is built with (the app's DataBindingComponent). The app
 * declares no binding adapters that need an instance, so it has no members.
 */
public interface getCurrentName {
}
