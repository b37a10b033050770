/*
 * Connects DocumentsFragment's title field, its three item fields and its click handler to views
 * in a given layout. The constructor finds each view by id and throws, using the descriptive field
 * text, if one is missing or of the wrong type. It also gives every item a debouncing listener
 * that calls onViewClicked. unbind undoes all of this once: it nulls the target's fields and
 * removes the listeners, and a second call throws.
 */
package apploading.android.app.screens.home.documents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.widget.DocumentsItem;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DocumentsFragment_ViewBinding implements Unbinder {
  private DocumentsFragment target;

  private View item1View;
  private View item2View;
  private View item3View;

  @UiThread
  public DocumentsFragment_ViewBinding(final DocumentsFragment target, View source) {
    this.target = target;

    target.txtDocumentsTitle = Utils.findRequiredViewAsType(source, R.id.txt_documents_title, "field 'txtDocumentsTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.document_item_1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.document_item_1, "field 'item1'", DocumentsItem.class);
    // Keeps the item's view here so unbind can still remove its listener after the fragment's
    // field has been nulled.
    item1View = view;
    // The debouncing listener drops taps that arrive in quick succession, so one quick double tap
    // opens a page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.document_item_2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.document_item_2, "field 'item2'", DocumentsItem.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.document_item_3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.document_item_3, "field 'item3'", DocumentsItem.class);
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentsFragment target = this.target;
    // A null target means unbind has already run, so repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDocumentsTitle = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;

    // Clearing the listeners stops them from holding the fragment through target after unbinding.
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
  }
}
