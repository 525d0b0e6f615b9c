// Stands in for the Google Mobile Ads API (not served): a plain, empty banner view with no ad service behind it;
// every load ends, on the main looper, in the listener's no-fill failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {}

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void destroy() {}

  // A Handler, not View.post: a view that is never attached would hold its posts forever.
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
      }
    });
  }
}
