/*
 * Header with an image plus sign-in and register buttons, inflated from fragment_welcome_header
 * into this RelativeLayout. All three constructors run initView, which inflates, binds the three
 * fields and then blanks both button labels. Callers reach the views through the getters to set
 * images, text and listeners.
 */
package apploading.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import apploading.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WelcomeHeader extends RelativeLayout {

    @BindView(R.id.img_welcome_header)
    ImageView imgWelcomeHeader;

    @BindView(R.id.button_signin)
    Button btnLeftSignIn;

    @BindView(R.id.button_register)
    Button btnRightRegister;

    public WelcomeHeader(Context context) {
        super(context);
        initView();
    }

    public WelcomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WelcomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_welcome_header, this);
        ButterKnife.bind(this);

        // Labels are cleared after binding, so any text from the layout is never shown unless a
        // caller sets new text.
        btnRightRegister.setText("");
        btnLeftSignIn.setText("");
    }

    public ImageView getImgWelcomeHeader() {
        return imgWelcomeHeader;
    }

    public Button getBtnLeftSignIn() {
        return btnLeftSignIn;
    }

    public Button getBtnRightRegister() {
        return btnRightRegister;
    }
}
