/*
 * Stateless implementation of zzbt whose only member is a no-argument constructor.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbt;

public final class EmptySettingsHolder implements zzbt {

    public EmptySettingsHolder() { }
}
