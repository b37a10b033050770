package apploading.android;

/**
 * Holds the permission name string, so callers can refer to it without repeating the literal.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission to receive remote notifications from Google Play Services
     */
    public static final String C2D_MESSAGE = "com.example.beacons.permission.C2D_MESSAGE";
  }
}
