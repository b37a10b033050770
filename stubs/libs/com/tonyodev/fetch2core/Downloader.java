// Stand-in for fetch2core (not served): what fetches a url into a file.
package com.tonyodev.fetch2core;

import java.io.File;
import java.io.IOException;

public interface Downloader {
    void download(String url, File file) throws IOException;
}
