// Stands in for Glide's com.bumptech.glide.load.MultiTransformation: applies its transformations
// in order.
package com.bumptech.glide.load;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class MultiTransformation<T> implements Transformation<T> {
    private final List<Transformation<T>> transformations;

    /**
     * An empty list is accepted here, whereas Glide throws IllegalArgumentException.
     */
    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public T transform(Context context, T resource, int outWidth, int outHeight) {
        T result = resource;
        for (Transformation<T> transformation : transformations) {
            result = transformation.transform(context, result, outWidth, outHeight);
        }
        return result;
    }
}
