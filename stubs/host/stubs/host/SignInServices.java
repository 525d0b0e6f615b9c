// Stands in for the device's sign-in services, which aren't rebuilt here: Google's account chooser (the activity
// that play-services-auth starts, answered on a device by Google Play services) and Facebook's login activity (the
// Facebook app or its web login). When the app starts one of them, the host (Host.follow) hands the request here:
// the user picks this device's first account of that provider (accounts.json in the API stand-in's data folder),
// the provider's server (the API stand-in) issues a token for it, and the result returns to the activity that
// asked, in the extras that the provider's own SDK reads.
package stubs.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashSet;

final class SignInServices {
  private static final String GOOGLE = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";

  private SignInServices() {}

  /** Answers the request when it starts a provider's sign-in activity; false when it starts another activity. */
  static boolean answer(Activity asker, Intent request) {
    String activity = request.getComponent().getClassName();
    Intent result = new Intent();
    try {
      if (activity.equals(GOOGLE)) {
        JsonObject account = account("google");
        JsonObject issued = token("https://accounts.google.example/oauth/google/token", account);
        long expires = System.currentTimeMillis() / 1000 + 3600;
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount",
            GoogleSignInAccount.zaa(issued.get("id").getAsString(), issued.get("token").getAsString(),
                account.get("email").getAsString(), account.get("name").getAsString(), null, null, null, expires,
                account.get("email").getAsString(), new HashSet<>()));
      } else if (activity.equals(FacebookActivity.class.getName())) {
        JsonObject issued = token("https://graph.facebook.example/oauth/facebook/token", account("facebook"));
        LoginClient.Request login =
            request.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken(issued.get("token").getAsString(), login.getApplicationId(),
            issued.get("id").getAsString(), login.getPermissions(), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000), null, null);
        result.putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(login, token));
      } else {
        return false;
      }
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    shadowOf(asker).receiveResult(request, Activity.RESULT_OK, result);
    return true;
  }

  /** This device's first account of the provider. */
  private static JsonObject account(String provider) throws IOException {
    try (Reader in = Files.newBufferedReader(
        Paths.get(System.getProperty("stubs.api.data", "stubs/api-data"), "accounts.json"))) {
      for (JsonElement account : JsonParser.parseReader(in).getAsJsonArray()) {
        if (account.getAsJsonObject().get("provider").getAsString().equals(provider)) {
          return account.getAsJsonObject();
        }
      }
    }
    throw new IOException("No " + provider + " account on this device");
  }

  /** The provider's server's answer for the account: its token and the account's id. */
  private static JsonObject token(String url, JsonObject account) throws IOException {
    String form = "email=" + URLEncoder.encode(account.get("email").getAsString(), UTF_8)
        + "&name=" + URLEncoder.encode(account.get("name").getAsString(), UTF_8);
    return JsonParser.parseString(Host.post(url, form)).getAsJsonObject();
  }
}
