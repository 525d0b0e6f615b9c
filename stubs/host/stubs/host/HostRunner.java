// Stands in for the part of Android's process start that Robolectric leaves out: before Application.onCreate the
// host creates the merged manifest's content providers (highest initOrder first), which is how Firebase, Facebook,
// Picasso and androidx-startup (ProcessLifecycleOwner) set themselves up. The tests and the start command run with
// @RunWith(HostRunner.class). It switches on Robolectric's own provider step, which no setting reaches, lets
// Retrofit see the VM a device runs, and lets the main thread finish its work when a test ends. Those SDKs set
// themselves up once per JVM, so later tests in the same JVM see the first test's Application in them (and a
// ProcessLifecycleOwner that no longer moves), where a device would have started a new process. Before each test it
// also puts Google Play services' push registration on the host (PlayServices).
package stubs.host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

public class HostRunner extends RobolectricTestRunner {
  public HostRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    // On a device Retrofit hands Call.enqueue answers to the main thread. It tells a device by the VM's name and
    // fixes its platform once per sandbox, so that name reads as Android's while the platform is made.
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
    } finally {
      System.setProperty("java.vm.name", vm);
    }
    super.beforeTest(sandbox, method, bootstrappedMethod);
    sandbox.getRobolectricClassLoader().loadClass(PlayServices.class.getName()).getMethod("install").invoke(null);
  }

  @Override
  protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
    try {
      bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(Host.class.getName())
          .getMethod("drain").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    super.afterTest(method, bootstrappedMethod);
  }
}
