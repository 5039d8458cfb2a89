package o;

/**
 * Stand-in for a maps library image descriptor carried under this name (outside code, not served):
 * app.FaceImageHolder and the marker options builder o.trimByVisibility only carry it.
 */
public final class withMember {
}
