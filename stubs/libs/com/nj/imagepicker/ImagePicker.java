// Stand-in for nj's imagepicker (not served): a dialog with a Camera and a Gallery choice; the
// chosen app's picture comes back as a bitmap no larger than the configured size.
package com.nj.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nj.imagepicker.listener.ImageResultListener;
import com.nj.imagepicker.result.ImageResult;
import com.nj.imagepicker.utils.DialogConfiguration;

import java.io.InputStream;

public class ImagePicker extends DialogFragment {
    private static final int CAMERA = 1, GALLERY = 2;

    private DialogConfiguration configuration;
    private ImageResultListener listener;

    public static ImagePicker build(DialogConfiguration configuration, ImageResultListener listener) {
        ImagePicker picker = new ImagePicker();
        picker.configuration = configuration;
        picker.listener = listener;
        return picker;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "ImagePicker");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(configuration.getTitle());
        LinearLayout options = new LinearLayout(inflater.getContext());
        options.setOrientation(configuration.getOptionOrientation() == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        options.addView(option("Camera", new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA));
        options.addView(option("Gallery", new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY));
        return options;
    }

    private Button option(String text, final Intent intent, final int requestCode) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> startActivityForResult(intent, requestCode));
        return button;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            if (requestCode == CAMERA) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (data.getData() != null) {
                try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            listener.onImageResult(new ImageResult(fit(bitmap)));
            dismiss();
        }
    }

    private Bitmap fit(Bitmap bitmap) {
        float scale = Math.min(1f, Math.min((float) configuration.getResultWidth() / bitmap.getWidth(),
                (float) configuration.getResultHeight() / bitmap.getHeight()));
        return scale >= 1f ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
