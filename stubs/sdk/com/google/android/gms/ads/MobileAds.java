// Stands in for the Google Mobile Ads API (not served): nothing to start, there is no ad service here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {}
}
