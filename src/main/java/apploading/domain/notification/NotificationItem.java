/*
 * Holds one notification read by Gson from JSON: a title, a date string, a radius and an alert
 * type, plus an icon the app sets itself. The constants list the known alert types.
 */
package apploading.domain.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    /**
     * These are the alert-type strings the type field may hold, and a match needs the exact text.
     */
    public static final String ALERT_TYPE_LEVEL_1 = "prohibited-area";
    public static final String ALERT_TYPE_LEVEL_2 = "within-radius";
    public static final String ALERT_TYPE_LEVEL_3 = "security-radius";
    public static final String ALERT_TYPE_LEVEL_DEFAULT = "security-area";

    /**
     * This field has no SerializedName, so Gson maps it under its own name "icon".
     */
    private int icon;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("radius")
    private double distance;
    @SerializedName("alertType")
    private String type;

    /**
     * The float argument widens to the double field, so 1.1f is stored as 1.100000023841858.
     */
    public NotificationItem(String title, String date, float distance, String type) {
        this.title = title;
        this.date = date;
        this.distance = distance;
        this.type = type;
    }

    /**
     * Sets type to an empty string, never null, so callers can compare it without a null check.
     */
    public NotificationItem(String title, String date, float distance) {
        this.title = title;
        this.date = date;
        this.distance = distance;
        this.type = "";
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
