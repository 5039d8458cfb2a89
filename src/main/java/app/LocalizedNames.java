/*
 * Supplies full and short display names for a script and country, rendered for the given display
 * locale.
 */
package app;

import java.util.Locale;

public interface LocalizedNames {
  String getLocalizedName(Locale displayLocale, String script, String country);

  String getLocalizedShortName(Locale displayLocale, String script, String country);
}
