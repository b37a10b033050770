/*
 * Links a layer, by its id and name, and its signal point to the path where the layer's file was
 * stored on the device; only id and path can be read back.
 */
package apploading.domain.signalpoint;

/**
 * Record of a layer file downloaded to app storage.
 */
public class LayersFile {

    private int signalPointId;
    private int id;
    private String name;
    private String localPath;

    public LayersFile(int signalPointId, int id, String name, String localPath) {
        this.signalPointId = signalPointId;
        this.id = id;
        this.name = name;
        this.localPath = localPath;
    }

    public int getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }
}
