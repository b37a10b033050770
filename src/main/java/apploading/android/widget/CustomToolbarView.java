/*
 * Toolbar view with a left icon, a title and a right icon, each a TextView exposed through getters
 * so callers can set text or click handlers. Every constructor inflates the toolbar layout into
 * this view and then binds the three fields, so they are ready once construction returns.
 */
package apploading.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import apploading.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CustomToolbarView extends LinearLayout {

    @BindView(R.id.toolbar_left_icon)
    TextView toolbarLeftIcon;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_icon)
    TextView toolbarRightIcon;

    public CustomToolbarView(Context context) {
        super(context);
        initView();
    }

    public CustomToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.toolbar, this);
        // Binding must follow inflation, since it looks the IDs up among the children just added.
        ButterKnife.bind(this);
    }

    public TextView getLeftIcon() {
        return toolbarLeftIcon;
    }

    public TextView getTitle() {
        return toolbarTitle;
    }

    public TextView getRightIcon() {
        return toolbarRightIcon;
    }
}
