/*
 * Before launching anything, a BackendServer is started from stubs/server/start-data.json and its
 * URL is printed. The activity to run is taken from the manifest's launch intent rather than named
 * in code. After one idle of the main looper, the decor view is drawn into a bitmap saved as
 * target/app-start/screen.png, and then print walks the tree depth first, one indented line per
 * visible view.
 */
package com.obtavio.latte_ec.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): runs the app in Robolectric, launches the manifest's launcher
 * activity, runs the main looper, saves the screen as a PNG and prints the visible view tree.
 * Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The relative path resolves against the working directory, so the command must run from
        // the project root.
        BackendServer backend = BackendServer.start(new File("stubs/server/start-data.json"));
        System.out.println("Backend stand-in at " + backend.getUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the launcher from the manifest means changing it needs no edit here; an app
        // without a launcher activity would get null here and throw.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent a real launch would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File png = new File("target/app-start/screen.png").getAbsoluteFile();
        // Creates target/app-start if it does not exist yet.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + launcher.getName() + " saved to " + png);
        print(root, "");
        // The backend is only stopped when nothing above has thrown.
        backend.stop();
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids with no resource entry, such as generated
                // ones, and those are printed as hex instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        // Subclasses such as Button and EditText are TextViews too, so their text is printed as
        // well.
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        System.out.println(line);
        if (!(view instanceof ViewGroup)) return;
        // Children are indented two spaces more than their parent, so depth reads from the indent.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
