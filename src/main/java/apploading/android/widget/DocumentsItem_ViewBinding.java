/*
 * Assigns DocumentsItem's icon, title and layout fields from views found by ID, and nulls them on
 * unbind. Passing the item as both target and source searches its own inflated children.
 */
package apploading.android.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DocumentsItem_ViewBinding implements Unbinder {
    private DocumentsItem target;

    @UiThread
    public DocumentsItem_ViewBinding(DocumentsItem target) {
        this(target, target);
    }

    @UiThread
    public DocumentsItem_ViewBinding(DocumentsItem target, View source) {
        this.target = target;

        // A missing ID or a view of another type throws, naming the field in the message.
        target.icon = Utils.findRequiredViewAsType(source, R.id.documents_item_img, "field 'icon'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.documents_item_title, "field 'title'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.document_item_layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentsItem target = this.target;
        // Unbinding twice throws because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.layout = null;
    }
}
