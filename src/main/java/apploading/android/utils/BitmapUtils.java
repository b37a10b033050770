/*
 * Static helpers for three jobs: tinting drawables into map marker icons, writing bitmaps or
 * downloaded response bodies to storage, and preparing photos by downsampling, letterboxing and
 * EXIF-based rotation. The photo path starts in getResizedImagePath, which round-trips the bitmap
 * through the MediaStore. It then calls handleSamplingAndRotationBitmap, which decodes bounds,
 * picks a sample size with calculateInSampleSize, decodes, pads with scalePreserveRatio and
 * rotates with rotateImageIfRequired. File writers take the first storage directory whose getter
 * does not throw, trying public folders first. getResizedBitmap and rotateImageIfRequired recycle
 * their input bitmap, so callers must not reuse it.
 */
package apploading.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.media.ExifInterface;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Convenience functions for common bitmap tasks
 */
public class BitmapUtils {

    /**
     * Public so callers of writePhotoFile can pick the format; that method compares against these
     * by identity to choose the file extension.
     */
    public static Bitmap.CompressFormat JPEG = Bitmap.CompressFormat.JPEG;
    public static Bitmap.CompressFormat PNG = Bitmap.CompressFormat.PNG;

    /**
     * SRC_ATOP paints color over every non-transparent pixel while keeping each pixel's alpha, so
     * the icon's shape survives in a single color.
     */
    public static BitmapDescriptor setIconColor(Context context, int color, int drawable) {
        Drawable dr = context.getResources().getDrawable(drawable);
        dr.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        return getMarkerIconFromDrawable(dr);
    }

    public static BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        // The bitmap takes the drawable's intrinsic size, and setBounds covers that same area, so
        // nothing is cropped or scaled.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Quality 100 is ignored for lossless PNG. Opening the FileOutputStream truncates any previous
     * content of the file FileCache returns for name.
     */
    public static File saveBitmap(Context context, Bitmap bmp, String name) throws Exception {
        FileCache fileCache = new FileCache(context);
        File fileResult = fileCache.getFile(name);
        OutputStream fos = new FileOutputStream(fileResult);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
        return fileResult;
    }

    /**
     * Returns null for a null bitmap or any write failure. Compression to memory at quality 75,
     * which PNG ignores, happens before any directory is chosen.
     */
    public static File writePhotoFile(Bitmap bitmap, String name, String subdir, Bitmap.CompressFormat format, boolean timeStamp) {
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream btmStream = new ByteArrayOutputStream();
        bitmap.compress(format, 75 , btmStream);

        // With timeStamp true the name becomes name, underscore, 14 digits in yyyyMMddHHmmss, then
        // the extension. A format other than PNG or JPEG gets no extension.
        String timeStampValue = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        String fileName = name;
        if (format == PNG) {
            fileName = timeStamp ? fileName + "_" + timeStampValue + ".png" : fileName + ".png";
        } else if (format == JPEG){
            fileName = timeStamp ? fileName + "_" + timeStampValue + ".jpeg" : fileName + ".jpeg";
        }

        File directory = null;
        try {
            // Each fallback runs only when the previous getter throws, not when its directory is
            // missing or unwritable.
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + subdir + "/");
        } catch (Exception e) {
            try {
                directory = Environment.getExternalStorageDirectory();
            } catch (Exception st) {
                try {
                    directory = Environment.getDataDirectory();
                } catch (Exception dt) {
                    directory = Environment.getRootDirectory();
                }
            }
        }

        if (directory != null) {
            // The result of mkdirs is not checked. If it fails, createNewFile or the stream below
            // throws and the method returns null.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            final File photoFile = new File(directory, fileName );
            try {
                // createNewFile returns false for an existing file, and the stream then overwrites
                // it, so a file with the same name is replaced.
                photoFile.createNewFile();
                final FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
                fileOutputStream.write(btmStream.toByteArray());
                fileOutputStream.close();
                return photoFile;
            } catch (Exception io) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Inserts the bitmap into the shared MediaStore image collection with the title "Title" and
     * returns the content Uri string parsed.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Stores the bitmap to get a Uri, decodes it back downsampled and rotated, stores that result,
     * and deletes the first entry. The returned path is the DATA column of the second entry.
     */
    public static String getResizedImagePath(Context context, Bitmap bitmap, int maxHeight, int maxWidth) {

        Uri uri = getImageUri(context, bitmap);
        try {
            // On IOException the unprocessed bitmap is kept and stored again below.
            bitmap = handleSamplingAndRotationBitmap(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri resizedUri = getImageUri(context, bitmap);
        // Only the processed image stays in the gallery.
        context.getContentResolver().delete(uri, null, null);
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(resizedUri, filePathColumn, null, null, null);
        // Reads only the first row, which is the single image just inserted.
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Two decoding passes keep the full-size image out of memory: the first reads only the bounds,
     * and the second decodes at reduced size.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        int MAX_HEIGHT = 1000;
        int MAX_WIDTH = 1000;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // In this mode decodeStream returns no pixels and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Target box is the stored size divided by the sample. For 4000x3000, sample 3 gives
        // 1333x1000. The decoder may round 3 down to 2 and return 2000x1500, which
        // scalePreserveRatio then shrinks into the box.
        int newHeight = options.outHeight;
        int newWidth = options.outWidth;
        if (options.inSampleSize > 0) {
            newHeight = newHeight / options.inSampleSize;
            newWidth = newWidth / options.inSampleSize;
        }

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        // A fresh stream is needed because the first pass consumed the previous one. options now
        // carries inSampleSize.
        bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        try {
            // Scaled to the box of the image as stored, then turned upright with it.
            bitmap = scalePreserveRatio(bitmap, newWidth, newHeight);
            bitmap = rotateImageIfRequired(context, bitmap, selectedImage);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Fits the bitmap inside width by height keeping its aspect ratio, centers it and fills the
     * rest white. Returns the input unchanged for a null bitmap or a non-positive size. Example:
     * 2000x1000 into 1000x1000 scales by 0.5 to 1000x500 and leaves a 250-pixel white band above
     * and below.
     */
    public static Bitmap scalePreserveRatio(Bitmap bitmap, int width, int height) {
        if (height <= 0 || width <= 0 || bitmap == null) return bitmap;

        int bitmapOriginalWidth = bitmap.getWidth();
        int bitmapOriginalHeight = bitmap.getHeight();
        float nScaleW = (float) width / bitmapOriginalWidth;
        float nScaleH = (float) height / bitmapOriginalHeight;
        float targetX = 0;
        float targetY = 0;
        int newWidth = (int) (bitmapOriginalWidth * nScaleW);
        int newHeight = (int) (bitmapOriginalHeight * nScaleW);
        // The width-based scale is tried first. If it overflows the box on either side, the
        // height-based scale is used instead.
        if (newWidth > width || newHeight > height) {
            newWidth = (int) (bitmapOriginalWidth * nScaleH);
            newHeight = (int) (bitmapOriginalHeight * nScaleH);
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        // Center the scaled bitmap along the axis that has space left
        if (((float) newWidth / (float) newHeight) < (float) width / (float) height) {
            targetX = (width - newWidth) / 2.0F;
        } else {
            targetY = (height - newHeight) / 2.0F;
        }

        canvas.drawBitmap(scaledBitmap, targetX, targetY, null);
        return resultBitmap;
    }

    /**
     * Stretches to exactly newWidth by newHeight without keeping the aspect ratio, then recycles
     * the input.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(((float) newWidth / (float) width), ((float) newHeight / (float) height));

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        bm.recycle();
        return resizedBitmap;
    }

    /**
     * Example: 4000x3000 against 1000x1000 gives ratios 3 and 4, and the smaller, 3, is taken.
     * 12,000,000 / 9 is about 1.33 million pixels, under the 2,000,000 cap, so 3 is returned.
     * Images within both limits get 1. If a thin side rounds to ratio 0, the loop divides by zero,
     * gets infinity and steps up to at least 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        float totalPixels = width * height;
        float totalReqPixelsCap = (float) maxWidth * (float) maxHeight * 2 ;

        if (height > maxHeight || width > maxWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) maxHeight);
            final int widthRatio = Math.round((float) width / (float) maxWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into memory, so this will take that
            // into account.

            while ((totalPixels / (inSampleSize * inSampleSize)) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * A missing orientation tag reads as normal. Normal and unrecognised values return the input
     * as is; the other values build a rotation or mirror matrix.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        // Reads EXIF through the content resolver, so content Uris work as well as file Uris.
        InputStream exifStream = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei = new ExifInterface(exifStream);
        exifStream.close();
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return img;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // -90 degrees is the same turn as 270 clockwise.
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return img;
        }
        // The input is recycled only after the rotated copy exists. On out of memory the unrotated
        // input is returned.
        try {
            Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
            img.recycle();
            return rotatedImg;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return img;
        }

    }

    /**
     * Rotates about the origin by angle degrees; createBitmap with filtering sizes the result to
     * the rotated bounds.
     */
    private static Bitmap rotateImage (Bitmap source, int angle){
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The body is written to a file named by the download time inside the first directory that
     * can be had.
     */
    public static File writeResponseBodyToDisk(ResponseBody body) {
        File directory = null;
        try {
            // Same fallback chain as writePhotoFile, into a fixed folder under public Downloads,
            // except that here a failing last getter returns null.
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + "acme-files" + "/");
        } catch (Exception e) {
            try {
                directory = Environment.getExternalStorageDirectory();
            } catch (Exception st) {
                try {
                    directory = Environment.getDataDirectory();
                } catch (Exception dt) {
                    try {
                        directory = Environment.getRootDirectory();
                    } catch (Exception exception) {
                        return null;
                    }
                }
            }
        }
        // The result of mkdirs is ignored. If the folder cannot be made, FileOutputStream throws
        // and null is returned.
        directory.mkdirs();
        // Named by DownloadUtils.getDate, so two downloads given the same value overwrite one
        // another.
        File file = new File(directory, DownloadUtils.getDate());

        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4 KB chunks. contentLength is -1 when the size is unknown, which only
                // shows in the log line.
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Timber.d("file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Streams are closed on both success and failure. If close throws, the outer catch
                // returns null even after a complete copy.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
}
