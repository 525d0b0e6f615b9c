// Stands in for the Google Mobile Ads API's Ad Manager interstitial (not served): there is no ad to serve, so no
// instance is ever made and every load ends, on the main looper, in the callback's no-fill failure.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAd {
  public static void load(Context context, String adUnitId, AdManagerAdRequest request,
      AdManagerInterstitialAdLoadCallback callback) {
    new Handler(Looper.getMainLooper())
        .post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);
}
