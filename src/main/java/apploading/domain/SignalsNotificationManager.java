/*
 * Turns a SignalsNotification, built through its nested Builder, into a system notification and
 * posts it. showNotification maps the alert type to a color resource and tints the warning icon
 * with that color. It formats the distance as the content text, and sets a pending intent that
 * opens HomeActivity when the notification is tapped. Every notification is posted under one fixed
 * id.
 */
package apploading.domain;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import apploading.android.R;
import apploading.android.app.screens.home.HomeActivity;

/**
 * This class build a push notification and publish it
 */

public class SignalsNotificationManager {

    /**
     * Because the id never changes, each new notification replaces the one that is still showing
     * instead of stacking.
     */
    public static final int PUSH_NOTIFICATION_ID = 123456;

    /**
     * Used for resources, colors, the pending intent and the notification service.
     */
    private Context context;

    public SignalsNotificationManager(Context context) {
        this.context = context;

    }

    public void showNotification(SignalsNotification signal) {

        // Returns a color resource id, not a color value. It is resolved further down through
        // ContextCompat.getColor.
        int alertColor = getNotificationAlertColor(signal);

        // CLEAR_TOP brings an existing HomeActivity forward and finishes the activities above it.
        // The ONE_SHOT pending intent can be sent only once.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent resultPending = PendingIntent.getActivity(context, 0, intent, PendingIntent
                .FLAG_ONE_SHOT);

        int color = ContextCompat.getColor(context, R.color.colorAccent);
        // If formatting fails, the content text stays null. Formatting uses the default locale, so
        // 1.234 becomes "1.23 miles", or "1,23 miles" where a comma is the decimal separator.
        String strDistance = null;
        try {
            strDistance = String.format("%.2f", signal.distance) + " miles";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // tint the warning icon with the alert color
        Bitmap alertIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.warning);
        // SRC_IN keeps the icon's alpha and replaces its colors with the alert color, so the
        // warning shape turns a solid tint.
        Paint p = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(ContextCompat.getColor(context, alertColor), PorterDuff.Mode.SRC_IN);
        p.setColorFilter(filter);
        // Drawing needs a mutable ARGB copy, because a Canvas cannot draw onto an immutable
        // decoded bitmap.
        Bitmap resultBitmap = alertIcon.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(alertIcon, 0, 0, p);

        // The LED and the accent color both use colorAccent, and only the large icon carries the
        // alert color.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(signal.title)
                .setContentText(strDistance)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setColor(color)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(resultPending)
                .setLargeIcon(resultBitmap)
                .setSmallIcon(R.drawable.ic_push)
                .setLights(color, 1000, 1000)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        notificationManager.notify(PUSH_NOTIFICATION_ID, mBuilder.build());
    }


    /**
     * Retrieves color for notification icon
     * @param signal notification whose alert type selects the color
     * @return color resource id
     */
    private int getNotificationAlertColor(SignalsNotification signal) {

        int alertColor;
        // A switch on a null String throws NullPointerException, so alertType must be set.
        // Example: "within-radius" maps to notificationYelow.
        switch (signal.alertType) {
            case "security-radius":
                alertColor = R.color.notificationRed;
                break;
            case "within-radius":
                alertColor = R.color.notificationYelow;
                break;
            case "prohibited-area":
                alertColor = R.color.notificationBlue;
                break;
            // Uses the same color as an unknown type.
            case "security-area":
                alertColor = R.color.notificationDefault;
                break;
            default:
                alertColor = R.color.notificationDefault;
                break;
        }

        return alertColor;

    }


    /**
     * Immutable data for one alert. The private constructor means the Builder is the only way to
     * make one.
     */
    public static class SignalsNotification {
        private String title;
        private double distance;
        private String alertType;


        private SignalsNotification(Builder builder) {
            title = builder.title;
            distance = builder.distance;
            alertType = builder.alertType;

        }


        /**
         * Any field that is never set stays null, or 0.0 for distance.
         */
        public static final class Builder {
            private String title;
            private double distance;
            private String alertType;

            public Builder() {

            }

            public Builder withTitle(String val) {
                title = val;
                return this;
            }

            public Builder withDistance(double val) {
                distance = val;
                return this;
            }

            public Builder withAlertType(String val) {
                alertType = val;
                return this;
            }

            public SignalsNotification build() {
                return new SignalsNotification(this);
            }
        }
    }
}
