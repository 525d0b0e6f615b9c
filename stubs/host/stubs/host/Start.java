// The device's part of starting the app, for the README's start command (mvn test -Dtest=Start): with the API
// stand-in running, the host creates the Application from the merged manifest (HostRunner: with its content
// providers), launches the launcher activity and starts each activity the app asks for, runs the main looper until
// MainActivity shows its home tab filled from the stand-in, writes a PNG of the screen under target/ and prints which
// activity and fragment are showing. It adds no behaviour to the app.
package stubs.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.pelreto.ecuavisa.MainActivity;
import com.pelreto.ecuavisa.R;
import com.pelreto.ecuavisa.WelcomeVideoActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import stubs.api.ApiServer;

@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  private static final ApiServer server = new ApiServer();

  @BeforeClass
  public static void startServer() throws Exception {
    server.start();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void start() throws Exception {
    Activity activity = Robolectric.buildActivity(WelcomeVideoActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    Activity[] current = {activity};
    Host.until(60_000, () -> {
      current[0] = Host.follow(current[0]);
      return current[0] instanceof MainActivity && homeLoaded(current[0]);
    });
    activity = current[0];
    File png = new File("target/start.png");
    screenshot(activity, png);
    Fragment host = ((FragmentActivity) activity).getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_main);
    Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
    System.out.println("Showing: " + activity.getClass().getName() + " / "
        + (shown == null ? "-" : shown.getClass().getName()) + "; screenshot: " + png.getAbsolutePath());
  }

  static boolean homeLoaded(Activity activity) {
    View epg = activity.findViewById(R.id.recycler_epg);
    return epg instanceof RecyclerView && ((RecyclerView) epg).getAdapter() != null
        && ((RecyclerView) epg).getAdapter().getItemCount() > 0;
  }

  static void screenshot(Activity activity, File png) throws Exception {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
