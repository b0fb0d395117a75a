// Stand-in for the Google Mobile Ads SDK's utility holder (internal util.zzbj); only its type is used.
package com.google.android.gms.ads.internal.util;

public interface zzbj {
}
