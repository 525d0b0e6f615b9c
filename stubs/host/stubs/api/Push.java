/*
 * Stands in for Google's servers that a push-token request passes through: Firebase installations
 * (firebaseinstallations.googleapis.com), which registers the app instance's installation id (FID) and gives it an
 * auth token, and the push registration (android.clients.google.com/c2dm/register3) that Play services calls for the
 * app with that FID and auth token, which answers with the push token. Tokens are made here, one per FID, and kept in
 * memory while the server runs. ApiServer routes both calls here.
 */
package stubs.api;

import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.Map;

final class Push {
  private final Map<String, String> installations = new HashMap<>(); // auth token -> FID
  private final Map<String, String> tokens = new HashMap<>(); // FID -> push token

  /** POST v1/projects/{project}/installations with the FID the app made: the installation and its auth token. */
  synchronized Map<String, Object> installation(String project, String json) {
    String fid = JsonParser.parseString(json).getAsJsonObject().get("fid").getAsString();
    String auth = Store.randomToken();
    installations.put(auth, fid);
    return Map.of("name", "projects/" + project + "/installations/" + fid, "fid", fid,
        "refreshToken", Store.randomToken(), "authToken", Map.of("token", auth, "expiresIn", "604800s"));
  }

  /** The registration form (the app's request as X- fields): "token=" and the FID's token, or "Error=". */
  synchronized String register(Map<String, String> form) {
    String fid = form.get("X-appid");
    if (fid == null || !fid.equals(installations.get(form.get("X-Goog-Firebase-Installations-Auth")))) {
      return "Error=AUTHENTICATION_FAILED";
    }
    return "token=" + tokens.computeIfAbsent(fid, f -> f + ":" + Store.randomToken() + Store.randomToken());
  }
}
