/*
 * Builds a full-screen dialog with a transparent background around a fixed layout, lets a caller
 * switch parts of it on or off, and forwards clicks to an optional Listener. The constructor
 * styles the window and calls init. Init inflates the layout, binds the close icon and root
 * container, then binds a ViewHolder to that root for the icon, title, info, input, button and
 * terms views. Builder creates one dialog up front, and each setup method shows, hides or fills
 * views through the private helpers before build returns that same instance. dismissOnAction
 * decides whether the primary button closes the dialog.
 */
package apploading.android.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apploading.android.R;
import apploading.domain.Literals;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class FullScreenDialog extends Dialog {
    private boolean dismissOnAction = true;

    /**
     * Every call site checks for a null listener first, so leaving it unset just drops the clicks.
     */
    public interface Listener {
        void onCloseButtonClick();

        void onIconClick();

        void onPrimaryButtonClick();

        void onFooterContainerClick();
    }

    private Listener listener;
    private ViewHolder holder;

    public FullScreenDialog(@NonNull Context context) {
        this(context, false);
    }

    public FullScreenDialog(@NonNull Context context, boolean cancelable) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        // The no-title theme, this feature request and the transparent window background leave
        // only the layout's own views and backgrounds drawn across the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(dialogColor);
        setCancelable(cancelable);
        init();
    }

    private void init() {
        // setContentView must come first because the bind below searches the decor view, which has
        // no content views until a layout is set.
        setContentView(R.layout.dialog_fragment_base_close);
        ButterKnife.bind(this, getWindow().getDecorView());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCloseButtonClick();
            }
        });

        // The holder needs rootContainer, which only the bind call above assigns, so these two
        // steps cannot be swapped.
        holder = new ViewHolder(rootContainer);
        // Default primary action reports a close click and then a primary click, in that order,
        // and always dismisses; showButton later replaces this listener.
        holder.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseButtonClick();
                    listener.onPrimaryButtonClick();
                }
                dismiss();
            }
        });
    }

    private void hideCloseIcon() {
        closeView.setVisibility(View.GONE);
    }

    private void showIcon() {
        holder.iconView.setVisibility(View.VISIBLE);
    }

    private void hideIcon() {
        holder.iconView.setVisibility(View.GONE);
    }

    private void setIcon(@DrawableRes int drawableResId) {
        showIcon();
        holder.iconView.setImageResource(drawableResId);
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onIconClick();
            }
        });
    }

    private void showTitle() {
        holder.titleTextView.setVisibility(View.VISIBLE);
    }

    private void hideTitle() {
        holder.titleTextView.setVisibility(View.GONE);
    }

    /**
     * Called with a String, this overload is chosen over Dialog.setTitle(CharSequence), so the
     * text goes to the layout's title view rather than the window title.
     */
    private void setTitle(String title) {
        showTitle();
        holder.titleTextView.setText(title);
    }

    private void showInfo() {
        holder.infoTextView.setVisibility(View.VISIBLE);
    }

    private void hideInfo() {
        holder.infoTextView.setVisibility(View.GONE);
    }

    private void setInfo(String info) {
        showInfo();
        holder.infoTextView.setText(info);
    }

    private void showButton() {
        holder.buttonView.setVisibility(View.VISIBLE);
        holder.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested before the listener is notified; with dismissOnAction false
                // the dialog stays open and only the callback runs.
                if (dismissOnAction) dismiss();
                if (listener != null) listener.onPrimaryButtonClick();
            }
        });
    }

    private void hideButton() {
        holder.buttonView.setVisibility(View.GONE);
    }

    private void setButtonText(String text) {
        showButton();
        holder.buttonView.setText(text);
    }

    private void showTerms() {
        holder.termsContainer.setVisibility(View.VISIBLE);
        holder.termsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFooterContainerClick();
            }
        });
    }

    private void hideTerms() {
        holder.termsContainer.setVisibility(View.GONE);
    }

    private void setTermsLabel(String text) {
        showIcon();
        holder.termsLabel.setText(text);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The flag is read at click time, so it affects the next click, but only while the listener
     * installed by showButton is in place; the init listener ignores it.
     */
    public void setDismissOnAction(boolean dismissOnAction) {
        this.dismissOnAction = dismissOnAction;
    }

    static class ViewHolder {
        @BindView(R.id.img_ic_dialog)
        ImageView iconView;
        @BindView(R.id.dialog_title_view)
        TextView titleTextView;
        @BindView(R.id.dialog_info_view)
        TextView infoTextView;
        @BindView(R.id.dialog_edittext_input)
        EditText dialogEdittextInput;
        @BindView(R.id.dialog_button)
        Button buttonView;
        @BindView(R.id.dialog_main_content)
        LinearLayout dialogMainContent;
        @BindView(R.id.dialog_terms_label)
        TextView termsLabel;
        @BindView(R.id.dialog_terms_container)
        LinearLayout termsContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @BindView(R.id.dialog_root_content)
    ViewGroup rootContainer;
    @BindView(R.id.img_dialog_close)
    ImageView closeView;

    /**
     * Every setup method changes the single dialog made in the constructor, so a later call
     * overrides an earlier one on the same views, and build returns that same instance each time.
     */
    public static class Builder {
        private final Context context;
        private final Resources resources;
        private final FullScreenDialog dialog;
        private Literals literals;

        public Builder(Context context) {
            this.context = context;
            this.resources = this.context.getResources();
            // The one-argument dialog constructor leaves the dialog non-cancelable until
            // cancelable(true) is called.
            this.dialog = new FullScreenDialog(context);
        }

        public Builder literals(Literals literals){
            this.literals = literals;
            return this;
        }

        public FullScreenDialog build() {
            return dialog;
        }

        public Builder cancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            // Back-key cancel and outside-touch cancel are switched together.
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public Builder setupAsApiError(String msg) {
            dialog.hideIcon();
            // A null or empty msg falls back to the default title, since TextUtils.isEmpty treats
            // both alike.
            dialog.setTitle(TextUtils.isEmpty(msg) ? "Oops! An unexpected error occurred" : msg);
            // setButtonText below calls showButton again, so the same listener is installed twice
            // and the one from init is gone.
            dialog.showButton();
            dialog.setButtonText("Close");
            dialog.hideTerms();
            return this;
        }

        public Builder setupAsNoNetwork(String msg) {
            // Differs from setupAsApiError only in also hiding the close icon and logging msg, so
            // unless the dialog was made cancelable the button is the only way out.
            dialog.hideCloseIcon();
            dialog.hideIcon();
            Timber.d("Error msg -> " + msg);
            dialog.setTitle(TextUtils.isEmpty(msg) ? "Connection error"
                    : msg);
            dialog.showButton();
            dialog.setButtonText("Close");
            dialog.hideTerms();
            return this;
        }
    }
}
