// Stands in for the Google Mobile Ads API's Ad Manager banner (not served): the plain AdView stand-in, whose loads
// end in no fill.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
  public AdManagerAdView(Context context) {
    super(context);
  }

  public void setAdSizes(AdSize... adSizes) {}
}
