// Stands in for Glide's com.bumptech.glide.load.model.Headers: the headers sent with a GlideUrl.
package com.bumptech.glide.load.model;

import java.util.Map;

public interface Headers {
    Headers DEFAULT = new LazyHeaders.Builder().build();

    Map<String, String> getHeaders();
}
