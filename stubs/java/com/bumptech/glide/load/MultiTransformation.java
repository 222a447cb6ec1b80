// Stand-in for Glide 4's MultiTransformation: applies several transformations in order.
package com.bumptech.glide.load;

import java.util.Arrays;
import java.util.List;

public class MultiTransformation<T> implements Transformation<T> {

    private final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public T transform(T resource, int outWidth, int outHeight) {
        T result = resource;
        for (Transformation<T> t : transformations) {
            result = t.transform(result, outWidth, outHeight);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MultiTransformation && transformations.equals(((MultiTransformation<?>) o).transformations);
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

    @Override
    public String toString() {
        return "Multi" + transformations;
    }
}
