/*
 * Read-only description of one signal point: its location, layers, safety radius, alert messages
 * and media references, all exposed through getters. With no constructor or setters, the fields
 * get values only when filled by reflection, such as JSON mapping, and otherwise keep Java
 * defaults.
 */
package apploading.domain.signalpoint;

import java.util.List;

public class SignalPoints{

    private String icon;
    private double securityRadius;
    private String messageType3;
    private String messageType2;
    private LocationPoint locationPoint;
    private String messageType1;
    private String alarmSound;
    /**
     * The element type is left as Object, so callers must check each entry's runtime type before
     * using it.
     */
    private List<Object> dangerType;
    private String messageForbidden;
    private String perimeterUrl;
    private String name;
    private List<LayersItem> layers;
    private int id;
    private String perimeterPoints;
    private String video;

    public String getIcon() {
        return icon;
    }

    public double getSecurityRadius() {
        return securityRadius;
    }

    public String getMessageType3() {
        return messageType3;
    }

    public String getMessageType2() {
        return messageType2;
    }

    public LocationPoint getLocationPoint() {
        return locationPoint;
    }

    public String getMessageType1() {
        return messageType1;
    }

    public String getAlarmSound() {
        return alarmSound;
    }

    public List<Object> getDangerType() {
        return dangerType;
    }

    public String getMessageForbidden() {
        return messageForbidden;
    }

    public String getPerimeterUrl() {
        return perimeterUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes shows up in this
     * object.
     */
    public List<LayersItem> getLayers() {
        return layers;
    }

    public int getId() {
        return id;
    }

    public String getPerimeterPoints() {
        return perimeterPoints;
    }

    public String getVideo() {
        return video;
    }
}
