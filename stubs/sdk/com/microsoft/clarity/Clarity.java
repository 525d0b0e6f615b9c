// Stands in for Microsoft Clarity (com.microsoft.clarity, not served): there is no Clarity server here, so it keeps
// and logs the configuration it is handed.
package com.microsoft.clarity;

import android.content.Context;
import android.util.Log;

public final class Clarity {
  private static ClarityConfig config;

  private Clarity() {}

  public static void initialize(Context context, ClarityConfig config) {
    Clarity.config = config;
    Log.i("Clarity", "initialize project " + config.projectId);
  }
}
