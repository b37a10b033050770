/*
 * Row view for one document: inflates documents_item into itself, binds a title, an icon TextView
 * and an inner layout, and carries a URL string set by the caller. Both constructors run the same
 * inflate-then-bind step, so the getters return bound views once construction ends.
 */
package apploading.android.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import apploading.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DocumentsItem extends LinearLayout {

    @BindView(R.id.documents_item_title)
    TextView title;

    @BindView(R.id.documents_item_img)
    TextView icon;

    @BindView(R.id.document_item_layout)
    LinearLayout layout;

    /**
     * Only stored and returned here; null until setUrl is called.
     */
    private String url;

    public DocumentsItem(Context context) {
        super(context);
        initView();
    }

    public DocumentsItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.documents_item, this);
        ButterKnife.bind(this);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TextView getIcon() {
        return icon;
    }

    public TextView getTitle() {
        return title;
    }

    public LinearLayout getLayout() {
        return layout;
    }
}
