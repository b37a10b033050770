/*
 * Reads JSON text either from the app's assets or from a file path. loadJSONFromAsset returns the
 * raw UTF-8 string and throws a RuntimeException naming the asset when it cannot be read.
 * getJSONObjectFromFile parses the file into a JSONObject and returns null on failure instead of
 * throwing.
 */
package apploading.android.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

public class JSONUtils {

    public static String loadJSONFromAsset(Context context, String name) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(name);
            BufferedSource source = Okio.buffer(Okio.source(is));
            // readUtf8 consumes the stream to its end, so the whole asset is returned as a single
            // string.
            json = source.readUtf8();
            source.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(String.format("Could not load json file '%s'", name));
        }
        return json;
    }

    /**
     * This returns null on a missing file, a read error or invalid JSON. Bytes are decoded with
     * the platform charset.
     */
    public static JSONObject getJSONObjectFromFile(String path) {
        JSONObject json = null;
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(path)));
            StringBuffer buffer = new StringBuffer();
            char[] buf = new char[1024];
            int l = 0;
            // read returns -1 at end of stream, which ends the loop. Each chunk appends only the l
            // characters actually read.
            while ((l = reader.read(buf)) > 0) {
                buffer.append(buf, 0, l);
            }
            reader.close();
            json = new JSONObject(buffer.toString());
        } catch (Exception e) {
            e.printStackTrace();

        }
        return json;
    }
}
