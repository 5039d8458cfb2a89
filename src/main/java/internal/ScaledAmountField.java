/*
 * Wraps another amount field and multiplies added amounts and the unit size by a fixed scalar
 * before delegating. The two-argument read checks the long product for overflow and throws
 * ArithmeticException if it overflows. Equality compares the wrapped field, the write() value and
 * the scalar.
 */
package internal;

public final class ScaledAmountField
  extends DelegatingAmountField
{
  private final int scalar;
  
  public ScaledAmountField(AmountField base, FieldKind rate, int scalar)
  {
    super(base, rate);
    // Because of this check, read's 0 and 1 branches are never reached from a constructed
    // instance.
    if ((scalar == 0) || (scalar == 1)) {
      throw new IllegalArgumentException("The scalar must not be 0 or 1");
    }
    this.scalar = scalar;
  }
  
  @Override
  public final long add(long instant, int value)
  {
    long scalarLong = this.scalar;
    // The int value is widened to long before multiplying; e.g. value 3 with scalar 1000 passes
    // 3000 to the wrapped field.
    return read().read(instant, value * scalarLong);
  }
  
  @Override
  public final long read(long instant, long period)
  {
    int scalar = this.scalar;
    long scalarLong;
    if (scalar != -1)
    {
      if (scalar != 0)
      {
        if (scalar != 1)
        {
          scalarLong = scalar;
          long scalarPeriod = period * scalarLong;
          // Dividing the product back detects wraparound; e.g. period 2^62 with scalar 4 wraps to
          // 0, and 0/4 differs from 2^62.
          if (scalarPeriod / scalarLong != period)
          {
            StringBuilder sb = new StringBuilder("Multiplication overflows a long: ");
            sb.append(period);
            sb.append(" * ");
            sb.append(scalar);
            throw new ArithmeticException(sb.toString());
          }
          period = scalarPeriod;
        }
      }
      else {
        period = 0L;
      }
    }
    else
    {
      // Negating Long.MIN_VALUE gives the same value back, so scalar -1 needs its own check.
      if (period == Long.MIN_VALUE)
      {
        StringBuilder sb = new StringBuilder("Multiplication overflows a long: ");
        sb.append(period);
        sb.append(" * ");
        sb.append(scalar);
        throw new ArithmeticException(sb.toString());
      }
      period = -period;
    }
    return read().read(instant, period);
  }
  
  @Override
  public final long unitSize()
  {
    return read().unitSize() * scalar;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    boolean result = true;
    if (this == obj) {
      return true;
    }
    if ((obj instanceof ScaledAmountField))
    {
      ScaledAmountField other = (ScaledAmountField)obj;
      return (read().equals(other.read())) && (write() == other.write()) && (scalar == other.scalar) ? result : false;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    long scalarLong = scalar;
    return (int)(scalarLong ^ scalarLong >>> 32) + write().hashCode() + read().hashCode();
  }
}
