/*
 * Declares nine named ApiFeature constants, each built from a lowercase name string and a long
 * value, plus ALL_METHODS, an array listing the same nine in the order the static block creates
 * them.
 */
package o;

public final class ApiMethodDescriptors {

  public static final ApiFeature GET_CURRENT_LOCATION;
  public static final ApiFeature GET_LAST_ACTIVITY_FEATURE_ID;
  public static final ApiFeature GET_LAST_LOCATION_WITH_REQUEST;
  public static final ApiFeature INJECT_LOCATION_WITH_CALLBACK;
  public static final ApiFeature NAME_SLEEP_SEGMENT_REQUEST;
  public static final ApiFeature NAME_ULR_PRIVATE;
  public static final ApiFeature SET_MOCK_LOCATION_WITH_CALLBACK;
  public static final ApiFeature SET_MOCK_MODE_WITH_CALLBACK;
  public static final ApiFeature SUPPORT_CONTEXT_FEATURE_ID;

  static {
    NAME_ULR_PRIVATE = new ApiFeature("name_ulr_private", 1L);
    NAME_SLEEP_SEGMENT_REQUEST = new ApiFeature("name_sleep_segment_request", 1L);
    GET_LAST_ACTIVITY_FEATURE_ID = new ApiFeature("get_last_activity_feature_id", 1L);
    SUPPORT_CONTEXT_FEATURE_ID = new ApiFeature("support_context_feature_id", 1L);
    // The only entry built with 2L; every other constant here uses 1L.
    GET_CURRENT_LOCATION = new ApiFeature("get_current_location", 2L);
    GET_LAST_LOCATION_WITH_REQUEST = new ApiFeature("get_last_location_with_request", 1L);
    SET_MOCK_MODE_WITH_CALLBACK = new ApiFeature("set_mock_mode_with_callback", 1L);
    SET_MOCK_LOCATION_WITH_CALLBACK = new ApiFeature("set_mock_location_with_callback", 1L);
    INJECT_LOCATION_WITH_CALLBACK = new ApiFeature("inject_location_with_callback", 1L);
  }

  /**
   * Static initializers run in source order, so this array is filled after the static block has
   * set every constant; moved above that block, it would hold nine nulls.
   */
  public static final ApiFeature[] ALL_METHODS = {
    NAME_ULR_PRIVATE, NAME_SLEEP_SEGMENT_REQUEST, GET_LAST_ACTIVITY_FEATURE_ID,
    SUPPORT_CONTEXT_FEATURE_ID, GET_CURRENT_LOCATION, GET_LAST_LOCATION_WITH_REQUEST,
    SET_MOCK_MODE_WITH_CALLBACK, SET_MOCK_LOCATION_WITH_CALLBACK,
    INJECT_LOCATION_WITH_CALLBACK
  };
}
