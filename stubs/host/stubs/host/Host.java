// Stands in for the device's activity manager and main thread, for the start command and the tests: runs the main
// looper (work from the app's background threads and the API stand-in arrives on it) and starts the activities
// the app asks for, which Robolectric only records (a provider's sign-in goes to SignInServices).
package stubs.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

public final class Host {
  private Host() {}

  /** Runs the main looper until the condition holds, failing after timeoutMs. */
  public static void until(long timeoutMs, BooleanSupplier done) {
    long end = System.currentTimeMillis() + timeoutMs;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("Timed out after " + timeoutMs + " ms");
      }
      shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Runs what the main looper still holds when a test ends, as a device's main thread would go on doing. The host's
   * reset between tests would drop it, and a coroutine waiting there (a DataStore edit resumes in its caller's
   * context) would hold its DataStore in every later test.
   */
  public static void drain() {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Posts a form from the device to a server (the API stand-in) and returns the answer's body. */
  static String post(String url, String form) throws IOException {
    HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
    http.setDoOutput(true);
    try (OutputStream out = http.getOutputStream()) {
      out.write(form.getBytes(UTF_8));
    }
    try (InputStream in = http.getInputStream()) {
      return new String(in.readAllBytes(), UTF_8);
    }
  }

  /**
   * Starts the next activity the app asked for and returns it, or returns current when it asked for none or for a
   * provider's sign-in, which the sign-in stand-ins answer to current.
   */
  public static Activity follow(Activity current) {
    Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    if (next == null || next.getComponent() == null || SignInServices.answer(current, next)) {
      return current;
    }
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type =
          (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      return Robolectric.buildActivity(type, next).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }
}
