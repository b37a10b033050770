// Stand-in for fetch2 (not served): a request being downloaded.
package com.tonyodev.fetch2;

public class Download {
    private final Request request;

    Download(Request request) {
        this.request = request;
    }

    public String getFile() {
        return request.getFile();
    }
}
