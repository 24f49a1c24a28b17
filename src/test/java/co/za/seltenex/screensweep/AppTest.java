/*
 * Robolectric tests check the app's resources and manifest wiring: every generated resource ID
 * maps back to its type and name, the label and icon, the dev-server settings, and the launcher
 * theme switch.
 */
package co.za.seltenex.screensweep;

import static org.junit.Assert.*;

import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  android.app.Application app = RuntimeEnvironment.getApplication();
  android.content.res.Resources res = app.getResources();

  @Test
  public void idsResolve() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var f : type.getFields()) {
        int id = f.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names containing dots appear in R with underscores, so Theme.App.SplashScreen
        // is compared as Theme_App_SplashScreen.
        assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void labelAndIcon() {
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
  }

  @Test
  public void devServer() {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void launcherStartsMainActivity() throws Exception {
    var pm = app.getPackageManager();
    var launch = pm.getLaunchIntentForPackage(app.getPackageName());
    // The manifest starts the launcher activity under the splash theme, and MainActivity.onCreate
    // replaces it before super.onCreate runs.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);
    var theme = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getTheme();
    var v = new TypedValue();
    theme.resolveAttribute(android.R.attr.colorPrimary, v, true);
    assertEquals(R.color.colorPrimary, v.resourceId);
    theme.resolveAttribute(android.R.attr.windowBackground, v, true);
    // After setup, windowBackground no longer resolves to the splash color, so the theme switch
    // took effect.
    assertNotEquals(R.color.splashscreen_background, v.resourceId);
  }
}
