/*
 * Each row gets the title, a formatted date, a distance text, and an icon and separator tint
 * chosen from the item's type string, then plays a scale-up animation of random length. The four
 * tint colours are resolved once in the constructor. A distance at or below the minimum radius is
 * replaced by a supplied literal. setNewData swaps the whole list and redraws every row.
 */
package apploading.android.app.screens.home.notifications;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.utils.DateUtils;
import apploading.domain.notification.NotificationItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

/**
 * Adapter for the notifications recyclerview.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.MyViewHolder> {

    /**
     * May be null, and getItemCount then reports zero; setNewData replaces the reference rather
     * than copying items.
     */
    private List<NotificationItem> itemList;
    private Context context;
    private final static int FADE_DURATION = 500;
    /**
     * Compared against item distances; at or below it the row shows radiusMinimumRangeLiteral
     * instead of a number.
     */
    private double radiusMinimumRange;
    private String radiusMinimumRangeLiteral;

    /**
     * Resolved from resources once, in the constructor, rather than on every bind.
     */
    private int redColor, yellowColor, blueColor, grayColor;

    public NotificationsAdapter(ArrayList<NotificationItem> itemList, Context context, double radiusMinimumRange, String radiusMinimumRangeLiteral) {
        this.itemList = itemList;
        this.context = context;
        this.radiusMinimumRange = radiusMinimumRange;
        this.radiusMinimumRangeLiteral = radiusMinimumRangeLiteral;

        redColor = ContextCompat.getColor(context, R.color.notificationRed);
        yellowColor = ContextCompat.getColor(context, R.color.notificationYelow);
        blueColor = ContextCompat.getColor(context, R.color.notificationBlue);
        grayColor =  ContextCompat.getColor(context, R.color.notificationDefault);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        Timber.i("Inflated view");
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationItem item = itemList.get(position);
        // A null entry is skipped, so the holder is neither updated nor animated.
        if (item == null) {
            return;
        }

        holder.title.setText(item.getTitle());
        holder.date.setText(DateUtils.getNotificationDateFromString(item.getDate()));
        holder.distance.setText(getDistanceText(item));

        // Tints by type: prohibited-area blue, security-area gray, within-radius yellow,
        // security-radius red, anything else gray. getType() must not be null, because a switch on
        // a null string throws NullPointerException.
        switch (item.getType()) {
            case "prohibited-area":
                holder.icon.setColorFilter(blueColor);
                holder.separator.setBackgroundColor(blueColor);
                break;
            case "security-area":
                holder.icon.setColorFilter(grayColor);
                holder.separator.setBackgroundColor(grayColor);
                break;
            case "within-radius":
                holder.icon.setColorFilter(yellowColor);
                holder.separator.setBackgroundColor(yellowColor);
                break;
            case "security-radius":
                holder.icon.setColorFilter(redColor);
                holder.separator.setBackgroundColor(redColor);
                break;
            default:
                holder.icon.setColorFilter(grayColor);
                holder.separator.setBackgroundColor(grayColor);
                break;
        }
        setAnimation(holder.itemView);
    }

    /**
     * With radiusMinimumRange 0.1, a distance of 0.05 gives the literal and 3.456 gives "3.46
     * miles", rounded to two decimals with the default locale's separator.
     */
    @NonNull
    private String getDistanceText(NotificationItem item) {
        String distance;
        if (item.getDistance() <= radiusMinimumRange) {
            distance = radiusMinimumRangeLiteral;
        } else {
            distance = String.format("%.2f", item.getDistance()) + " miles";
        }
        return distance;
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Redraws through notifyDataSetChanged rather than per-item changes.
     */
    public void setNewData(ArrayList<NotificationItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Set scale-up animation.
     * @param view to be animated
     */
    private void setAnimation(View view) {
        ScaleAnimation scaleAnim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);

        // nextInt(250) gives 0 to 249, so durations run from 251 to 500 ms, and the scale starts
        // from zero about the view's centre.
        int time = new Random().nextInt(250) + 251; // Random animation time
        scaleAnim.setDuration(time);
        view.startAnimation(scaleAnim);
    }

    /**
     * Its field names are the ones the binding class fills in when ButterKnife.bind runs in the
     * constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notification_icon) ImageView icon;
        @BindView(R.id.notification_separator) View separator;
        @BindView(R.id.txt_notification_title) TextView title;
        @BindView(R.id.txt_notification_date) TextView date;
        @BindView(R.id.txt_notification_distance) TextView distance;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
