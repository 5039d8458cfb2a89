/*
 * Turns the list of resolved surfaces into a result future, failing if any entry is null or the
 * list is empty.
 */
package o;

import java.util.List;

public final class setTitleMarginBottom implements setStrokeWidth {
    public final setSubtitleTextAppearance session;
    public final List surfaces;


    public setTitleMarginBottom(setSubtitleTextAppearance session, List surfaces) {
        this.session = session;
        this.surfaces = surfaces;
    }

    @Override
    public final ArrayBuildersFloatBuilder RemoteActionCompatParcelizer(Object result) {
        List surfaces = this.surfaces;
        List passedSurfaces = (List) result;
        if (passedSurfaces.contains(null)) {
            onActivityPrePaused closedSurface = (onActivityPrePaused) surfaces.get(passedSurfaces.indexOf(null));
            return setStrokeColor.IconCompatParcelizer(new onActivityPrePaused.read("Surface closed", closedSurface));
        }
        return passedSurfaces.isEmpty() ? setStrokeColor.IconCompatParcelizer(new IllegalArgumentException(
                "Unable to open capture session without surfaces")) : setStrokeColor.write((Object) passedSurfaces);
    }

}
