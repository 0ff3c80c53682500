/*
 * Finds the launcher activity through the package manager, builds it with the launch intent and
 * runs it to resumed. It then asserts that the premium prompt is visible and that the day and date
 * labels hold text. Finally it lays the decor view out at 720 by 1280 pixels and draws it into a
 * bitmap. Native graphics mode is what makes that drawing produce real pixels for the PNG.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: opens the manifest's launcher activity as a user opens the app, and saves a
 * picture of its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherOpensMainScreen() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage returns null when no activity is a launcher, and the next line
        // would then fail.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // Loading the class by name lets the test follow whatever activity the manifest names,
        // instead of a fixed class.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        TestSupport.idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvGetPremium).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.day)).getText().length() > 0);
        assertTrue(((TextView) activity.findViewById(R.id.date)).getText().length() > 0);

        View root = activity.getWindow().getDecorView();
        // Measured and laid out by hand because no real window sizes the views. Without this, the
        // views keep zero size and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the test's working directory.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // A nonempty file shows that compress wrote the PNG.
        assertTrue(out.length() > 0);
    }
}
