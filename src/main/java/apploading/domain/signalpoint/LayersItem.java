package apploading.domain.signalpoint;

/**
 * A map layer of a signal point: a GeoJSON file at url.
 */
public class LayersItem {

    /**
     * With no setters and no constructor taking values, fields stay null or 0 unless set by
     * reflection.
     */
    private int id;
    private String name;
    private String url;
    private int signalPointId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getSignalPointId() {
        return signalPointId;
    }
}
