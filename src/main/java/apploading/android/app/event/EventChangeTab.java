/*
 * Immutable carrier of one tab index, set at construction and never changed.
 */
package apploading.android.app.event;

public class EventChangeTab {
    private int tabPosition;

    public EventChangeTab(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
