/*
 * Abstract data-binding base that stores the four section bindings passed in at construction and
 * leaves attaching a screen model to subclasses.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ModelBinding extends ViewDataBinding{
  protected ModelBinding(Object _bindingComponent,View _root,HeightSection height,ModeSection detectionMode,ReferenceSection reference,TransitionSection transitioning){
    // The zero tells the binding base class that this binding observes no local fields.
    super(_bindingComponent,_root,0);
    this.height=height;
    this.detectionMode=detectionMode;
    this.reference=reference;
    this.transitioning=transitioning;
}
  public abstract void setModel (ScreenModel model);
  protected ScreenModel model;
  public final HeightSection height;
  public final ModeSection detectionMode;
  public final ReferenceSection reference;
  public final TransitionSection transitioning;
}
