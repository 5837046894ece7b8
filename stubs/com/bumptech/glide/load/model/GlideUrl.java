// Stands in for Glide's com.bumptech.glide.load.model.GlideUrl: a URL with the headers to send.
package com.bumptech.glide.load.model;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class GlideUrl {
    private final String url;
    private final Headers headers;

    /**
     * A null or empty url is accepted here, whereas Glide rejects it.
     */
    public GlideUrl(String url) {
        this(url, Headers.DEFAULT);
    }

    public GlideUrl(String url, Headers headers) {
        this.url = url;
        this.headers = headers;
    }

    public URL toURL() throws MalformedURLException {
        return new URL(url);
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    public String toStringUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
