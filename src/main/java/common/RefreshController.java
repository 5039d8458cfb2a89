package common;

/**
 * Controls the refreshing of one request (held by RefreshControllerRef).
 */
public class RefreshController {
}
