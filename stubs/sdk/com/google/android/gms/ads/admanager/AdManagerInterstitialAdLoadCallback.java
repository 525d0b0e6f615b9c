// Stands in for the Google Mobile Ads API's Ad Manager interstitial load callback (not served).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
  public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
