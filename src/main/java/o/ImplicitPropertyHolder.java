/*
 * Holder of one TextProperty and four PropertyValue references in final fields. The constructor
 * stores its arguments in order: titleModel becomes primary, proModel secondary, desProModel
 * tertiary and commentModel quaternary.
 */
package o;

public final class ImplicitPropertyHolder {

  ImplicitPropertyHolder(TextProperty proTextModel, PropertyValue titleModel,
      PropertyValue proModel, PropertyValue desProModel, PropertyValue commentModel) {
    this.text = proTextModel;
    this.primary = titleModel;
    this.secondary = proModel;
    this.tertiary = desProModel;
    this.quaternary = commentModel;

  }

  public final TextProperty text;
  public final PropertyValue primary;
  public final PropertyValue secondary;
  public final PropertyValue tertiary;
  public final PropertyValue quaternary;
}
