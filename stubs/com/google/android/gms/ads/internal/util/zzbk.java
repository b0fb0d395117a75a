// Stand-in for the Google Mobile Ads SDK's future's source (internal util.zzbk); only its type is used.
package com.google.android.gms.ads.internal.util;

public final class zzbk {
}
