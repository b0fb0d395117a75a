// Stand-in for the Google Mobile Ads SDK's settings holder (internal util.zzbt); only its type is used.
package com.google.android.gms.ads.internal.util;

public interface zzbt {
}
