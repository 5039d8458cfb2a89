/*
 * Builds a filter from a JSON object with "matches", "key" and "values" fields, then tests it
 * against maps of values. parse picks the subclass from the match code and fills in key and
 * values. It logs missing or empty fields at debug level instead of failing. matches finds the
 * key's value and passes it to matchesValue, which subclasses override; the base version matches
 * nothing.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class Filter
{
  /**
   * parse instantiates these classes reflectively; any other match code falls back to
   * DefaultFilter.
   */
  private static final Map<String, Class> FILTER_CLASSES = new HashMap<String, Class>()
  {
    {
      put("eq", EqualsFilter.class);
      put("ne", NotEqualsFilter.class);
      put("gt", GreaterThanFilter.class);
      put("ge", GreaterOrEqualFilter.class);
      put("lt", LessThanFilter.class);
      put("le", LessOrEqualFilter.class);
      put("co", ContainsFilter.class);
      put("nc", NotContainsFilter.class);
      put("sw", StartsWithFilter.class);
      put("ew", EndsWithFilter.class);
      put("ex", ExFilter.class);
      put("nx", NotExFilter.class);
    }
  };
  protected ArrayList<Object> values;
  protected String key;
  
  protected static Filter parse(JSONObject json)
  {
    String matchType;
    try
    {
      matchType = json.getString("matches");
      if ((matchType != null) && (matchType.length() <= 0)) {
        Logger.logDebug();
      }
    }
    catch (JSONException e)
    {
      Logger.logDebug();
      // A missing "matches" field becomes "UNKNOWN". That code has no entry, so it yields
      // DefaultFilter.
      matchType = "UNKNOWN";
    }
    Class filterClass = FILTER_CLASSES.get(matchType);
    if (filterClass == null)
    {
      filterClass = DefaultFilter.class;
      Logger.logDebug();
    }
    int i = 0;
    Filter filter;
    try
    {
      // newInstance needs an accessible no-argument constructor. On failure the error is logged
      // and parse returns null.
      filter = (Filter)filterClass.newInstance();
    }
    catch (InstantiationException e)
    {
      Logger.logError(new Object[] { e.getMessage() });
      filter = null;
    }
    catch (IllegalAccessException e)
    {
      Logger.logError(new Object[] { e.getMessage() });
      filter = null;
    }
    if (filter == null) {
      return filter;
    }
    try
    {
      // The key is lower-cased. A missing key leaves key null, and matches then looks up null as
      // is.
      String filterKey = json.getString("key").toLowerCase();
      filter.key = filterKey;
      if ((filterKey != null) && (filterKey.length() <= 0)) {
        Logger.logDebug();
      }
    }
    catch (JSONException | NullPointerException e)
    {
      Logger.logDebug();
    }
    try
    {
      filter.values = new ArrayList<>();
      // ExFilter instances return here with an empty list and never read "values".
      if ((filter instanceof ExFilter)) {
        return filter;
      }
      JSONArray jsonValues = json.getJSONArray("values");
      int length = jsonValues.length();
      while (i < length)
      {
        filter.values.add(jsonValues.get(i));
        i += 1;
      }
      if (filter.values.size() == 0) {
        Logger.logDebug();
      }
    }
    catch (JSONException e)
    {
      Logger.logDebug();
    }
    return filter;
  }
  
  protected boolean matches(Map<String, Object>... maps)
  {
    boolean matched = false;
    if (maps != null)
    {
      if (maps.length <= 0) {
        return false;
      }
      // Use the value from the first map that contains the key
      Object value = null;
      // The first map that contains the key wins, even if its value is null; a null value gives
      // false without trying later maps.
      for (Map<String, Object> map : maps)
      {
        if ((map != null) && (map.containsKey(key)))
        {
          value = map.get(key);
          break;
        }
      }
      if ((value != null) && (matchesValue(value))) {
        matched = true;
      }
      return matched;
    }
    return false;
  }
  
  protected boolean matchesValue(Object value)
  {
    return false;
  }
  
  protected static Double toDouble(Object value)
  {
    try
    {
      // A null value throws on toString, and unparsable text throws too; both yield null.
      return Double.valueOf(value.toString());
    }
    catch (Exception e) {}
    return null;
  }
}
