// Stands in for the Google Mobile Ads API (not served): a banner's callbacks, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}

  public void onAdOpened() {}

  public void onAdClicked() {}

  public void onAdClosed() {}
}
