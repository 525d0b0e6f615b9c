// Stands in for the Google Mobile Ads API (not served): the one ad size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
  public static final AdSize BANNER = new AdSize();

  private AdSize() {}
}
