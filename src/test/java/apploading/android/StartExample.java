package apploading.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.screens.splash.SplashActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start, with Robolectric as Android: the API stand-in runs, the launcher activity
 * starts as Android starts it, and once Home shows, what the screen shows is printed and drawn to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + TestHost.API.baseUrl());
        // reset must run before launch, so the start sees no stored user, no session and no cached
        // literals from an earlier test.
        TestHost.reset();
        TestHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        HomeActivity home = TestHost.follow(HomeActivity.class);
        // waitUntil runs the main looper until the sign-in button is in the view tree, failing the
        // test after about 15 seconds.
        TestHost.waitUntil(() -> home.findViewById(R.id.btn_sign_in) != null);

        AHBottomNavigation tabs = (AHBottomNavigation) home.findViewById(R.id.home_menu_navigation);
        System.out.println("Activity: " + home.getClass().getSimpleName());
        System.out.println("Selected tab: " + tabs.getItem(tabs.getCurrentItem()).getTitle(home));
        System.out.println("Shows:");
        View screen = home.getWindow().getDecorView();
        print(screen);

        // The bitmap takes the decor view's laid-out size; at xhdpi (2x) a 360 by 640 dp screen
        // gives at most 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
        TestHost.finish();
    }

    private static void print(View view) {
        // Skips views that are hidden, sit inside a hidden parent or are wholly off screen, and
        // with them all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A field with empty text prints its hint, marked as a hint; with no hint, nothing is
            // printed for it.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? text.getHint() + " (hint)" : "";
            if (!shown.isEmpty()) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
