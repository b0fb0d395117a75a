// Stand-in for the Google Mobile Ads SDK's ad view touch listener type (internal zzp); only its type is used.
package com.google.android.gms.ads.internal;

public final class zzp {
}
