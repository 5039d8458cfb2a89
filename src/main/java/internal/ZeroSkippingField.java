/*
 * Wraps a value field so that zero is skipped. Wrapped values at or below 0 read one lower, and
 * setting a negative value shifts it up by one before delegating, with 0 rejected. For example,
 * user value -1 is stored as 0, and stored 0 reads back as -1.
 */
package internal;

public final class ZeroSkippingField
  extends DelegatingValueField
{
  private final int threshold;
  
  private final FieldSource recognizer;
  
  private transient int adjusted;
  
  public ZeroSkippingField(FieldSource recognizer, ValueField ruleSet)
  {
    this(recognizer, ruleSet, (byte)0);
  }
  
  private ZeroSkippingField(FieldSource recognizer, ValueField ruleSet, byte b)
  {
    super(ruleSet);
    this.recognizer = recognizer;
    // The reported minimum also skips zero; e.g. a wrapped minimum of -5 becomes -6, and 0 becomes
    // 1.
    int value = super.minimumValue();
    if (value < 0)
    {
      adjusted = (value - 1);
    }
    else if (value == 0)
    {
      adjusted = 1;
    }
    else
    {
      adjusted = value;
    }
    threshold = 0;
  }
  
  @Override
  public final int get(long instant)
  {
    int value = super.get(instant);
    return value <= threshold ? value - 1 : value;
  }
  
  @Override
  public final long read(long instant, int value)
  {
    // The range is checked against the adjusted minimum before the value is shifted.
    FieldChecks.read(this, value, adjusted, write());
    // zero is not a valid value; negative values are shifted up by one
    if (value <= 0)
    {
      if (value == 0)
      {
        throw new FieldValueException(FieldKinds.standardKind(), Integer.valueOf(value), null, null);
      }
      value++;
    }
    return super.read(instant, value);
  }
  
  @Override
  public final int minimumValue()
  {
    return adjusted;
  }
  
  /**
   * On deserialization the field is rebuilt from its kind and recognizer, so the transient
   * adjusted value is recomputed.
   */
  private Object readResolve()
  {
    return fieldKind().fieldFor(recognizer);
  }
}
