/*
 * Looks up the header's image and two buttons by ID, stores them in its fields, and clears them on
 * unbind. The one-argument constructor treats the header as its own search root.
 */
package apploading.android.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomeHeader_ViewBinding implements Unbinder {
    private WelcomeHeader target;

    @UiThread
    public WelcomeHeader_ViewBinding(WelcomeHeader target) {
        this(target, target);
    }

    @UiThread
    public WelcomeHeader_ViewBinding(WelcomeHeader target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view has the wrong type, quoting the field
        // name in the message.
        target.imgWelcomeHeader = Utils.findRequiredViewAsType(source, R.id.img_welcome_header, "field 'imgWelcomeHeader'", ImageView.class);
        target.btnLeftSignIn = Utils.findRequiredViewAsType(source, R.id.button_signin, "field 'btnLeftSignIn'", Button.class);
        target.btnRightRegister = Utils.findRequiredViewAsType(source, R.id.button_register, "field 'btnRightRegister'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeHeader target = this.target;
        // A repeated unbind throws, since the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgWelcomeHeader = null;
        target.btnLeftSignIn = null;
        target.btnRightRegister = null;
    }
}
