// Stands in for Glide's com.bumptech.glide.load.model.LazyHeaders (and its Builder): header values
// by name; several values of one name are joined with commas.
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyHeaders implements Headers {
    private final Map<String, String> headers;

    LazyHeaders(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        /**
         * Starts empty, whereas Glide's builder starts with a default User-Agent header.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder addHeader(String key, String value) {
            headers.merge(key, value, (a, b) -> a + "," + b);
            return this;
        }

        public Builder setHeader(String key, String value) {
            if (value == null) {
                headers.remove(key);
            } else {
                headers.put(key, value);
            }
            return this;
        }

        public LazyHeaders build() {
            return new LazyHeaders(new LinkedHashMap<>(headers));
        }
    }
}
