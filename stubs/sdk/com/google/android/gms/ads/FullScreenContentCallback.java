// Stands in for the Google Mobile Ads API (not served): a full-screen ad's callbacks, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError error) {}

  public void onAdShowedFullScreenContent() {}
}
