// Stand-in for fetch2core (not served): a part of a download; this stand-in downloads in one part.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
