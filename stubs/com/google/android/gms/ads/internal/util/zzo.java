// Stand-in for the Google Mobile Ads SDK's config receiver's source (internal util.zzo); only its type is used.
package com.google.android.gms.ads.internal.util;

public final class zzo {
}
