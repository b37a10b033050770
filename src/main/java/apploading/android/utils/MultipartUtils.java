/*
 * Builds a multipart form part named "file" that uploads the file at the given path as image/jpeg,
 * with a generated name of the form image<millis>.jpeg.
 */
package apploading.android.utils;

import android.support.annotation.NonNull;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {
    public static final String IMAGE_JPEG = "image/jpeg";
    public static final String AUDIO_MP4A = "audio/mp4a";
    public static final String JPEG_EXTENSION = ".jpeg";
    public static final String FILE = "file";
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";

    @NonNull
    public static MultipartBody.Part getImagePart(String path) {
        RequestBody file = RequestBody.create(MediaType.parse(IMAGE_JPEG), new File(path));
        return MultipartBody.Part.createFormData(FILE, "image" + System.currentTimeMillis() + JPEG_EXTENSION, file);
    }
}
