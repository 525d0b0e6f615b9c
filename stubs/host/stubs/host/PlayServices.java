// Stands in for Google Play services on the device, for push registration: the package com.google.android.gms with
// the permission firebase-messaging checks it holds (com.google.android.c2dm.permission.SEND), and the registration
// service that play-services-cloud-messaging's Rpc binds (com.google.android.c2dm.intent.REGISTER). The service takes
// the Rpc's request (a Message: arg1 the request id, replyTo, data {pkg, data: the app's request}), registers the app
// at Google's push servers (android.clients.google.com, the API stand-in here) with the request's values as X- fields,
// and replies to the request id with {data: {registration_id}} or {data: {error}}. HostRunner installs it for each test.
package stubs.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import java.io.IOException;
import java.net.URLEncoder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public final class PlayServices {
  private static final String PACKAGE = "com.google.android.gms";
  private static final String REGISTER = "com.google.android.c2dm.intent.REGISTER";
  private static Handler service;

  private PlayServices() {}

  /** Installs the package on the host's package manager and lets the app bind its registration service. */
  public static void install() {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo gms = new PackageInfo();
    gms.packageName = PACKAGE;
    // From 12000000 the Rpc sends its requests to the bound service; from 233700000 it also sends other calls
    // (message acknowledgements, proxied notifications), which this stand-in doesn't answer.
    gms.setLongVersionCode(12_000_000);
    gms.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
    gms.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
    ShadowPackageManager pm = shadowOf(app.getPackageManager());
    pm.installPackage(gms);
    ComponentName name = new ComponentName(PACKAGE, PlayServices.class.getName());
    pm.addServiceIfNotPresent(name);
    pm.addIntentFilterForService(name, new IntentFilter(REGISTER));
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(REGISTER).setPackage(PACKAGE), name, new Messenger(service()).getBinder());
  }

  /** The service's own thread, as it runs in Play services' process: one for the JVM. */
  private static synchronized Handler service() {
    if (service == null) {
      HandlerThread thread = new HandlerThread("play-services");
      thread.start();
      service = new Handler(thread.getLooper(), PlayServices::answer);
    }
    return service;
  }

  private static boolean answer(Message request) {
    Bundle result = new Bundle();
    try {
      String[] answer = register(request.getData().getString("pkg"), request.getData().getBundle("data"))
          .split("=", 2);
      result.putString(answer[0].equals("token") ? "registration_id" : "error", answer[1]);
    } catch (IOException e) {
      result.putString("error", "SERVICE_NOT_AVAILABLE");
    }
    Message reply = Message.obtain();
    reply.arg1 = request.arg1;
    reply.getData().putBundle("data", result);
    try {
      request.replyTo.send(reply);
    } catch (RemoteException e) {
      // The app is gone.
    }
    return true;
  }

  /** The registration call; its answer is "token=..." or "Error=...". */
  private static String register(String app, Bundle request) throws IOException {
    StringBuilder form = new StringBuilder("app=" + URLEncoder.encode(app, UTF_8));
    for (String key : request.keySet()) {
      form.append("&X-").append(URLEncoder.encode(key, UTF_8)).append('=')
          .append(URLEncoder.encode(request.getString(key, ""), UTF_8));
    }
    return Host.post("https://android.clients.google.com/c2dm/register3", form.toString()).trim();
  }
}
