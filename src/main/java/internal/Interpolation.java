package internal;

final class Interpolation
{
  private Interpolation() {
  }

  /** Maps fraction from [startFraction, endFraction] linearly onto [startValue, endValue], clamped at both ends. */
  static float remap(float startValue, float endValue, float startFraction, float endFraction, float fraction)
  {
    if (fraction <= startFraction) {
      return startValue;
    }
    if (fraction >= endFraction) {
      return endValue;
    }
    return startValue + (endValue - startValue) * (fraction - startFraction) / (endFraction - startFraction);
  }
}
