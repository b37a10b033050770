/*
 * Feeds the home screen's pager four fragments, all built once in the constructor. It also records
 * which fragment the pager last made primary, so callers can reach the page on screen.
 */
package apploading.android.app.screens.home.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import apploading.android.app.screens.home.documents.DocumentsFragment;
import apploading.android.app.screens.home.map.MapFragment;
import apploading.android.app.screens.home.notifications.NotificationsFragment;
import apploading.android.app.screens.home.user.UserFragment;

import java.util.ArrayList;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;

    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Positions follow insertion order (0 map, 1 user, 2 notifications, 3 documents), so
        // getCount returns 4.
        fragments.clear();

        fragments.add(new MapFragment());
        fragments.add(new UserFragment());
        fragments.add(new NotificationsFragment());
        fragments.add(new DocumentsFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 3 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The pager calls this whenever the shown page settles; getCurrentFragment returns null until
     * the first call.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object)
    {
        if (getCurrentFragment() != object)
        {
            currentFragment = ((Fragment)object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment()
    {
        return currentFragment;
    }
}
