/*
 * Downloads a layer's GeoJSON file into app-internal storage and records where it was saved.
 * checkAndDownloadMediasForLayersItem checks the item and prepares the layers directory.
 * downloadMediaFetch then decodes the URL, creates an empty target file under
 * layers/<signalPointId>/, enqueues it with Fetch over the given OkHttpClient and attaches a
 * listener. When that file completes, the listener appends a LayersFile record to the Datastore's
 * layerFiles list on a background thread. getLayerFilePath later looks up the layer's path in that
 * same list.
 */
package apploading.android.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import apploading.android.app.store.Datastore;
import apploading.domain.signalpoint.LayersFile;
import apploading.domain.signalpoint.LayersItem;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class DownloadUtils {
    private static final String PATH_SEPARATOR = "/";
    /**
     * This is passed to Fetch as the maximum number of downloads that run in parallel.
     */
    private static final int CONCURRENT_DOWNLOAD_LIMIT = 10;

    /**
     * Returns silently on a null item or an empty URL, and the caller gets no signal that anything
     * was enqueued.
     */
    public static void checkAndDownloadMediasForLayersItem(LayersItem layersItem, Datastore datastore, Context context, OkHttpClient okHttpClient) {
        if (layersItem == null) return;
        if (TextUtils.isEmpty(layersItem.getUrl())) return;
        // createMainDirectoryIfNotExists returns true unconditionally, so the download is
        // attempted whenever the item passed the checks above.
        if (createMainDirectoryIfNotExists(context)) {
            downloadMediaFetch(okHttpClient, layersItem, context, datastore);
        }
    }

    private static boolean createMainDirectoryIfNotExists(Context context) {
        // File(parent, child) joins the leading-slash path under the internal data directory
        // instead of using the filesystem root.
        createInternalStorageDirectory(context, new File(PATH_SEPARATOR + "layers" + PATH_SEPARATOR).getAbsolutePath());
        return true;
    }

    private static void downloadMediaFetch(OkHttpClient okHttpClient, LayersItem layersItem, Context context, Datastore datastore) {
        try {
            String fileDownloadUrl = layersItem.getUrl();
            if (!TextUtils.isEmpty(fileDownloadUrl)) {
                // The stored URL may be percent-encoded. The decoded form is both validated and
                // requested, so for example %20 becomes a space.
                fileDownloadUrl = URLDecoder.decode(fileDownloadUrl, "utf-8");
            }
            if (!URLUtil.isValidUrl(fileDownloadUrl)) {
                return;
            }
            long timeStart = System.currentTimeMillis();


            FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(context)
                    .setDownloadConcurrentLimit(CONCURRENT_DOWNLOAD_LIMIT)
                    .setHttpDownloader(new OkHttpDownloader(okHttpClient))
                    .build();

            // The instance is obtained from a configuration built fresh on each call, with this
            // call's OkHttpClient.
            Fetch fetch = Fetch.Impl.getInstance(fetchConfiguration);

            // Create the directory for the signal point and the local file for the layer
            String fileDirectoryPathName = getDirectoryPath(context, layersItem.getSignalPointId());
            File directoryPath = new File(fileDirectoryPathName);
            // The file is created empty, or emptied if it already exists, before the download
            // writes into it.
            File localFile = createFile(context, directoryPath, layersItem);

            if (localFile == null) {
                return;
            }

            // Fetch writes to this absolute path, and onCompleted uses the same path to recognise
            // the download.
            final Request request = new Request(fileDownloadUrl, localFile.getAbsolutePath());
            request.setPriority(Priority.HIGH);
            request.setNetworkType(NetworkType.ALL);

            fetch.enqueue(request, updatedRequest -> {
                //Request was successfully enqueued for download.
            }, error -> {
                //An error occurred enqueuing the request.
            });


            // A new listener is added on every call; it hears every download on this Fetch instance
            // and records only the one enqueued here.
            initListener(fileDownloadUrl, layersItem, datastore, timeStart, fetch, localFile);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onCompleted and onError act. The listener captures localFile and layersItem, so each
     * one serves a single enqueued layer.
     */
    private static void initListener(String fileDownloadUrl, LayersItem layersItem, Datastore datastore, long timeStart, Fetch fetch, File localFile) {
        FetchListener fetchListener = new FetchListener() {
            @Override
            public void onQueued(Download download, boolean b) {
            }

            @Override
            public void onWaitingNetwork(Download download) {
            }

            @Override
            public void onAdded(Download download) {

            }

            @Override
            public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
                //Download progress
            }

            @Override
            public void onPaused(Download download) {

            }

            @Override
            public void onResumed(Download download) {

            }


            @Override
            public void onCompleted(Download download) {
                // Matching is by absolute path, which createFile derives from the signal point id
                // and the layer name.
                if (!localFile.getAbsolutePath().equals(download.getFile())) return;
                Timber.i("downloadFile() :: download completed file: " + fileDownloadUrl);
                try {

                    // AsyncTask.execute runs tasks one at a time on the serial executor, so the
                    // read, append and write of the stored list in saveLayerFile do not interleave
                    // between completions.
                    AsyncTask.execute(() -> saveLayerFile(datastore, localFile, layersItem));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(Download download) {

            }

            @Override
            public void onRemoved(Download download) {

            }

            @Override
            public void onDeleted(Download download) {

            }

            @Override
            public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int i) {
            }

            @Override
            public void onStarted(Download download, List<? extends DownloadBlock> list, int i) {
            }

            @Override
            public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
                // No record is saved on error, so getLayerFilePath returns null for this layer.
                Timber.i("downloadFile() :: error downloading file: " + fileDownloadUrl);
                Timber.i("downloadFile() :: error: " + error);
                // Not every error carries a throwable.
                if (error.getThrowable() != null) Timber.e(error.getThrowable().getMessage());


            }
        };

        // The listener is added here and never removed in this class.
        fetch.addListener(fetchListener);
    }

    /**
     * Reads the whole list, appends and writes it back. Downloading the same layer twice leaves
     * two records, and getLayerFilePath returns the first one.
     */
    private static void saveLayerFile(Datastore datastore, File localFile, LayersItem layersItem) {
        List<LayersFile> layersFiles = datastore.layerFiles().get();
        if (layersFiles == null)
            layersFiles = new ArrayList<>();
        LayersFile layersFile = new LayersFile(layersItem.getSignalPointId(), layersItem.getId(), layersItem.getName(), localFile.getAbsolutePath());
        layersFiles.add(layersFile);
        datastore.layerFiles().put(layersFiles);
    }

    /**
     * Spaces are removed and ".geojson" is appended unless the name already contains it anywhere.
     * "Zona Norte" becomes "ZonaNorte.geojson", while "a.geojson.bak" is kept as it is. A null
     * name throws, and downloadMediaFetch catches it.
     */
    private static File createFile(Context context, File directoryPath, LayersItem layersItem) {
        String fileName = layersItem.getName().replace(" ", "");
        if (!fileName.contains(".geojson"))
            fileName = fileName + ".geojson";

        return createInternalStorageFile(context, new File(directoryPath, fileName).getAbsolutePath());
    }

    /**
     * Returns the path relative to the internal data directory, not the resolved one. For id 12 it
     * gives "/layers/12/", and createInternalStorageFile later puts the file at
     * <dataDir>/layers/12/<name>.geojson.
     */
    private static String getDirectoryPath(Context context, int signalPointId) {
        String directoryPath = PATH_SEPARATOR + "layers" + PATH_SEPARATOR + signalPointId + PATH_SEPARATOR;
        createInternalStorageDirectory(context, new File(directoryPath).getAbsolutePath());
        return directoryPath;
    }

    private static File createInternalStorageFile(Context context, String pathName) {
        File file = new File(getInternalDataDir(context), pathName);
        createNewFile(file);
        return file;
    }

    /**
     * mkdirs returns false both when the directory already exists and when creation fails. The
     * same File is returned either way.
     */
    private static File createInternalStorageDirectory(Context context, String pathName) {
        File directory = new File(getInternalDataDir(context), pathName);
        if (directory.mkdirs()) {
            Timber.d("Directory created -> " + pathName);
            return directory;
        }
        return directory;
    }

    /**
     * If the file already exists, createNewFile returns false. It is then deleted and created
     * again, so a new download starts from an empty file in place of the old one.
     */
    private static boolean createNewFile(File file) {
        boolean isFileCreated = false;
        try {
            isFileCreated = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!isFileCreated) {
            if (file.exists()) deleteFile(file.getAbsolutePath());
            try {
                isFileCreated = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isFileCreated;
    }

    /**
     * Uses the data directory on API 24 and later and the cache directory below that, where the
     * system may clear the files.
     */
    private static File getInternalDataDir(Context context) {
        File cacheDir = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            cacheDir = context.getDataDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    /**
     * Gives local time as 14 digits, year through second, with no separators.
     */
    public static String getDate() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        return sdfDate.format(now);
    }

    private static void deleteFile(String filePath) {
        File file = new File(filePath);
        boolean fileDelete = file.delete();
        if (!fileDelete) {
            Timber.w("Error deleting file" + file.getAbsolutePath());
        } else {
            Timber.d("File deleted successfully! " + file.getAbsolutePath());

        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory.
     */
    private static void deleteRecursive(File directoryPath) {
        if (directoryPath.isDirectory()) {
            for (File child : directoryPath.listFiles()) {
                deleteRecursive(child);
            }
        }
        boolean isDeleted = directoryPath.delete();
        if (!isDeleted) {
            Timber.w("El archivo no se eliminó correctamente");
        }
    }

    /**
     * A missing list is replaced with an empty one and stored. The first record with the same
     * layer id and a non-empty path wins; the signal point id is not compared.
     */
    public static String getLayerFilePath(Datastore datastore, LayersItem layersItem) {
        List<LayersFile> layersFiles = datastore.layerFiles().get();
        if (layersFiles == null) {
            layersFiles = new ArrayList<>();
            datastore.layerFiles().put(layersFiles);
        }
        String path = null;
        for (LayersFile layersFile : layersFiles) {
            if (layersFile.getId() == layersItem.getId() && !TextUtils.isEmpty(layersFile.getLocalPath())) {
                path = layersFile.getLocalPath();
                break;
            }
        }
        // A layer with no record has no path.
        return path == null ? null : new File(path).getAbsolutePath();

    }
}
