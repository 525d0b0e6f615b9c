// Stands in for the Google Mobile Ads API (not served): an ad request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
