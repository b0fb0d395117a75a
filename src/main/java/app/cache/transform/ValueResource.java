/*
 * Glide Resource that holds one non-null object, reports a fixed size of 1 whatever the object is,
 * and frees nothing on recycle.
 */
package app.cache.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ValueResource<T> implements Resource<T> {
    public final T value;

    public ValueResource(@NonNull T value) {
        super();
        // A null value fails here, so get and getResourceClass can use value without checks.
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }
}
