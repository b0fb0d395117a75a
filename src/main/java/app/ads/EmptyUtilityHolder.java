package app.ads;

import com.google.android.gms.ads.internal.util.zzbj;

/**
 * Implements zzbj with no state or behavior of its own.
 */
public final class EmptyUtilityHolder implements zzbj {

    /** Constructs a utility holder. */
    public EmptyUtilityHolder() { }
}
