/*
 * Runs the app's launch under Robolectric as a plain Java program: main hands the nested Run test
 * to JUnit and turns its result into the exit code. Run.launch walks at most four screens. For
 * each one it lets the main looper work, captures a showing dialog or else the activity window,
 * prints and saves that view, and builds whatever activity the current one asked to start.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblanex.tikfollow.Splash_Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command: Robolectric stands in for the device. It starts the real
 * Splash_Activity, lets the main looper run, and follows each screen the app opens, writing a PNG
 * of it and printing its visible text. The app decides where it goes; this class only watches.
 */
public class Launcher {

    public static void main(String[] args) {
        // As on a device: Retrofit then hands its callbacks to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        // JUnitCore is what lets the Robolectric runner set up the Android environment inside this
        // plain main.
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 only when every test passed, so a calling script can tell a failed run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics make view.draw paint real pixels into the bitmaps saved below.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void launch() throws Exception {
            File dir = new File(System.getProperty("host.screens", "target/screens"));
            dir.mkdirs();
            // setup() carries the activity through create, start and resume and makes it visible.
            Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
            // The loop ends after four screens, or earlier once a screen starts no activity and
            // activity becomes null.
            for (int screen = 1; activity != null && screen <= 4; screen++) {
                // Each screen gets host.wait milliseconds, 4000 by default, to load before it is
                // captured.
                runLooper(Long.getLong("host.wait", 4000));
                String name = screen + "-" + activity.getClass().getSimpleName();
                Dialog dialog = ShadowDialog.getLatestDialog();
                View view = dialog != null && dialog.isShowing()
                        ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
                System.out.println("== " + name + (view != activity.getWindow().getDecorView() ? " (dialog)" : ""));
                printText(view);
                save(view, new File(dir, name + ".png"));
                // Robolectric records startActivity instead of launching, so the next screen is
                // built here from the recorded intent, extras included.
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity = next == null ? null : (Activity) Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }

        /**
         * Advances the main looper clock 100 ms per round while real time runs, sleeping 50 ms so
         * background threads can post back; with 4000 ms that is at most about 80 rounds, up to
         * roughly 8 s of looper time.
         */
        private static void runLooper(long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            }
        }

        /**
         * Depth first; isShown is false for a hidden view or one with a hidden ancestor, so a
         * hidden subtree prints nothing.
         */
        private static void printText(View view) {
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printText(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        private static void save(View view, File file) throws Exception {
            // A view with no laid-out size falls back to 480 by 800, since createBitmap rejects
            // zero sizes.
            int width = view.getWidth() > 0 ? view.getWidth() : 480;
            int height = view.getHeight() > 0 ? view.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file);
        }
    }
}
