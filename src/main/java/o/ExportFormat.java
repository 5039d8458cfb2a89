/*
 * Export formats whose toString returns their file extension, for example ".json" for JSON.
 */
package o;

public enum ExportFormat {
    JSON(".json"),
    ZIP(".zip");
    
    public final String extension;

    private ExportFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
