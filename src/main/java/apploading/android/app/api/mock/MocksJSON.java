package apploading.android.app.api.mock;

/**
 * Paths of the mock json files in the assets folder.
 */
public class MocksJSON {

    /**
     * Asset paths are relative to the assets folder, so every mock file must sit under this
     * subfolder.
     */
    private static final String JSON_MOCK_FOLDER = "mock/";
    public static final String JSON_LITERALS_MOCK = JSON_MOCK_FOLDER + "literals_mock.json";
    public static final String JSON_SIGNALPOINTS_MOCK = JSON_MOCK_FOLDER + "signalpoints_mock.json";
    /**
     * Read by MockResponse when a url contains "getNotifications".
     */
    public static final String JSON_NOTIFICATION_MOCK = JSON_MOCK_FOLDER + "notification_mock.json";

}
