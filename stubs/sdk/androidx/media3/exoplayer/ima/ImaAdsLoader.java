// Stands in for media3's IMA extension (androidx.media3:media3-exoplayer-ima, not served): an AdsLoader with no ad
// server behind it. It keeps the app's IMA listeners (fired by nothing here) and reports an ad playback state with
// no ad groups, so the content plays.
package androidx.media3.exoplayer.ima;

import android.content.Context;
import android.util.Log;
import androidx.annotation.Nullable;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import java.io.IOException;

/**
 * Unlike media3's ImaAdsLoader, which requests ads for the ad tag through the IMA SDK, this stub
 * requests nothing: start logs the tag's URI and reports an AdPlaybackState with no ad groups, so
 * content plays without ads, and the kept listeners are never called.
 */
public final class ImaAdsLoader implements AdsLoader {
  public static final class Builder {
    @Nullable private AdEvent.AdEventListener adEventListener;
    @Nullable private AdErrorEvent.AdErrorListener adErrorListener;

    public Builder(Context context) {}

    public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
      this.adEventListener = adEventListener;
      return this;
    }

    public Builder setAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
      this.adErrorListener = adErrorListener;
      return this;
    }

    public ImaAdsLoader build() {
      return new ImaAdsLoader(adEventListener, adErrorListener);
    }
  }

  @Nullable private final AdEvent.AdEventListener adEventListener;
  @Nullable private final AdErrorEvent.AdErrorListener adErrorListener;
  @Nullable private Player player;

  private ImaAdsLoader(@Nullable AdEvent.AdEventListener adEventListener,
      @Nullable AdErrorEvent.AdErrorListener adErrorListener) {
    this.adEventListener = adEventListener;
    this.adErrorListener = adErrorListener;
  }

  @Override
  public void setPlayer(@Nullable Player player) {
    this.player = player;
  }

  @Override
  public void release() {
    player = null;
  }

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  @Override
  public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
      AdViewProvider adViewProvider, EventListener eventListener) {
    Log.i("ImaAdsLoader", "No ads for " + adTagDataSpec.uri);
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex,
      int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex,
      int adIndexInAdGroup, IOException exception) {}
}
