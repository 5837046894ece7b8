// Stands in for Glide's com.bumptech.glide.request.RequestOptions: the options a request takes
// (the disk cache strategy is kept; there is no cache here) and transformations.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestOptions {
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    @SafeVarargs
    public final RequestOptions transform(Transformation<Bitmap>... transformations) {
        this.transformations.clear();
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    public List<Transformation<Bitmap>> getTransformations() {
        return transformations;
    }
}
