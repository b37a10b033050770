/*
 * Read-only settings filled by Gson from snake_case JSON keys. It has no setters or constructor,
 * so its values come only from deserialization.
 */
package apploading.domain.settings;

import com.google.gson.annotations.SerializedName;

public class AppSettings {

    /**
     * If a key is missing from the JSON, its field keeps the Java default of 0, 0.0 or null.
     */
    @SerializedName("gps_update_time")
    private int gpsUpdateTime;

    @SerializedName("radius_minimum_range")
    private double radiusMinimumRange;

    @SerializedName("doc_links_1")
    private String docLinks1;
    @SerializedName("doc_links_2")
    private String docLinks2;
    @SerializedName("doc_links_3")
    private String docLinks3;


    public int getGpsUpdateTime() {
        return gpsUpdateTime;
    }

    public double getRadiusMinimumRange() {
        return radiusMinimumRange;
    }

    public String getDocLinks1() {
        return docLinks1;
    }

    public String getDocLinks2() {
        return docLinks2;
    }

    public String getDocLinks3() {
        return docLinks3;
    }
}
