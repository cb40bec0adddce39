/*
 * Checks in Robolectric that the launcher starts MainActivity with the splash theme and ends up on
 * AppTheme with its color and title.
 */
package com.elnolia.nuevaguinea;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsFromTheLauncherWithTheSplashThenTheAppTheme() throws Exception {
    // This is null if the package declares no launcher activity, and the next line would then
    // throw.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.elnolia.nuevaguinea");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // create() runs onCreate, which is where the theme is switched.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).create().get();
    // The theme the manifest declares still reads as the splash theme, not the one applied at
    // runtime.
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager()
        .getActivityInfo(launch.getComponent(), 0).getThemeResource());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // Passing true resolves references, so data holds the color value itself, not a resource id.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
  }
}
