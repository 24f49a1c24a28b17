package co.za.seltenex.screensweep;

import android.app.Activity;
import android.os.Bundle;

// Launcher activity: leaves the launch theme for AppTheme.
public class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle state) {
    setTheme(R.style.AppTheme);
    super.onCreate(state);
  }
}
