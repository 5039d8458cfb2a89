package o;

/**
 * Stand-in for one of CameraX's device quirks (androidx.camera is not served), under the name
 * o.ServiceHolder looks up in a o.QuirkSet; the files built so far call none of its members.
 */
public final class getPathName implements app.CameraQuirk {
}
