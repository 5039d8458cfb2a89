/*
 * Guards a component's setup: the context is told of creation in the constructor and of
 * initialization once, and a second initialize call throws.
 */
package common;

abstract class InitializableComponent extends BaseComponent {
 private boolean initialized;

 protected final void checkInitialized() {
  if (!isInitialized()) {
   throw new IllegalStateException("Not initialized");
  }
 }

 protected abstract boolean onInitialize();

 public final void initialize() {
  if (this.initialized) {
   throw new IllegalStateException("Can't initialize twice");
  }
  // The flag is set only after both calls, so an exception from onInitialize or the context leaves
  // the component uninitialized and initialize can be retried.
  onInitialize();
  componentContext.onComponentInitialized();
  this.initialized = true;
 }

 final boolean isInitialized() {
  return this.initialized;
 }

 InitializableComponent(ComponentContext context) {
  super(context);
  componentContext.onComponentCreated();
 }
}
