/*
 * Shared constant values: a sentinel for absent ints, the documents host and three of its pages,
 * an input date pattern with and without time plus a display pattern, distance formatting, profile
 * image size, URL scheme prefixes, layer storage names and push settings.
 */
package apploading.android.utils;

public class Constants {

    /**
     * -1 marks an int with no value, so a real -1 cannot be told apart from absence.
     */
    public static final int NO_VALUE = -1;

    public static final String DOCUMENTS_HOSTNAME = "docs-portal.example";
    public static final String DOCUMENTS_PAGE_1 = "https://docs-portal.example";
    public static final String DOCUMENTS_PAGE_2 = "https://docs-portal.example/fototeca";
    public static final String DOCUMENTS_PAGE_3 = "https://docs-portal.example/palma-3";

    public static final String INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String NOTIFICATION_UI_DATE_FORMAT = "HH:mm dd/MM/yyyy";
    public static final String INPUT_DATE_NO_HOURS_FORMAT = "yyyy-MM-dd";

    /**
     * Two decimal places with String.format, so 3.14159 becomes 3.14.
     */
    public static final String DISTANCE_ROUND_FORMAT = "%.2f";
    public static final String DISTANCE_UNIT = "miles";

    /**
     * Same 1000 as the sampling limit hard-coded in BitmapUtils.handleSamplingAndRotationBitmap.
     */
    public static final int profileImageWidth = 1000;
    public static final int profileImageHeight = 1000;

    public static final String HTTP = "http";
    public static final String HTTPS = "https://";

    public static final String LAYERS_DIRECTORY_NAME = "layers";
    public static final String LAYER_NAME = "layer";


    public static final String PUSH_ANDROID = "android";
    public static final String PUSH_TOPIC = "signalsxxi";

}
