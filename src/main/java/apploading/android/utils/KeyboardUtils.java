/*
 * Shows and hides the soft keyboard through InputMethodManager, using a view's window token or the
 * focused view. The two view- and focus-based hide methods log a warning on null input instead of
 * failing. hideKeyboard(Activity) works differently: it changes the window's soft-input mode
 * rather than hiding the keyboard through a token.
 */
package apploading.android.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    private static final String TAG = "KeyboardUtils";


    public static void hideKeyboard(View v) {
        if (v != null) {
            ((InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else {
            Log.w(TAG, "Called hideKeyboard with null view");
        }
    }

    public static void hideKeyboardFromCurrentFocus(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // check if no view has focus:
            View currentFocusedView = activity.getCurrentFocus();
            // With no focused view there is no window token to hide against, so the method
            // returns.
            if (currentFocusedView == null) {
                return;
            }

            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }

            currentFocusedView.clearFocus();
        } else {
            Log.w(TAG, "Called hideKeyboardFromCurrentFocus with a null activity");
        }
    }

    public static void focusAndShowKeyboard(View v) {
        if (v instanceof EditText) {
            // Focus is requested first, because the implicit show request is made for this view.
            if (!v.isFocused()) {
                v.requestFocus();
            }
        }
        ((InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity) {
        // This sets the window's soft-input state instead of hiding through a token. A null
        // activity is not checked here.
        activity.getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void openKeyboardEditText(Context context, View view) {
        if (view == null || context == null) return;
        view.requestFocus();
        InputMethodManager input = ((InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // toggleSoftInput hides the keyboard if it is already showing, so repeated calls alternate
        // between shown and hidden.
        input.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
