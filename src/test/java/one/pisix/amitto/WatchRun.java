/*
 * Plays the host's role in one Robolectric run: it launches the app's launcher activity, performs
 * each ';'-separated step from the steps system property, prints a status line after start and
 * after every step, and finally draws the window into target/watch.png. Message steps go through
 * deliver, which resolves the listener service from the manifest and calls it with a MessageEvent
 * built by message. The run method must set app and activity before deliver or describe runs.
 * MainActivityTest reuses the static helpers wear, message and tint.
 */
package one.pisix.amitto;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (see README): Robolectric hosts the app, and this class does the host's part only. It
 * opens the app as the launcher does, plays the steps of -Dsteps ("tap" for the user's tap on the
 * copy button, "PATH=TEXT" for a message from the phone that it hands on as Google Play services
 * does), prints the screen after each step and writes target/watch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchRun {
    /**
     * Intents built by wear carry this action, so they only resolve to a service whose manifest
     * filter declares it.
     */
    static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";

    private Application app;
    private Activity activity;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the launcher's class by name, so the run follows whatever activity the manifest
        // marks as the launcher.
        activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup().get();
        System.out.println(describe("start"));
        // With no property the default "" splits to one empty piece, which is skipped;
        // "/message_path=hi;tap" gives two steps.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            // Only the first '=' splits, so "/a=b=c" sends text "b=c" on path "/a"; a step
            // starting with '=' or lacking one is rejected.
            int equals = step.indexOf('=');
            if (step.equals("tap")) {
                activity.findViewById(R.id.copyButton).performClick();
            } else if (equals > 0) {
                // The note from deliver is appended so the printed line shows when a message found
                // no service.
                step = step + deliver(step.substring(0, equals), step.substring(equals + 1));
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println(describe(step));
        }
        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The path is relative to the working directory.
        try (OutputStream out = new FileOutputStream("target/watch.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Google Play services' part: hands the message to the service the manifest registers. */
    private String deliver(String path, String text) throws Exception {
        Intent intent = wear(path);
        // Takes the first matching service, as the manifest's filter decides; a path it does not
        // accept yields only a note.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) {
            return " (not delivered: no service registered for " + path + ")";
        }
        // asSubclass throws ClassCastException if the registered service is not a
        // WearableListenerService.
        Class<? extends WearableListenerService> type = Class.forName(
                services.get(0).serviceInfo.name).asSubclass(WearableListenerService.class);
        Robolectric.buildService(type, intent).create().get()
                .onMessageReceived(message(path, text.getBytes(StandardCharsets.UTF_8)));
        ShadowLooper.idleMainLooper(); // LocalBroadcastManager delivers on the main looper
        return "";
    }

    /** The intent with which Play services looks up this app's listener for a message on path. */
    static Intent wear(String path) {
        return new Intent(MESSAGE_RECEIVED, Uri.parse("wear://phone-node" + path))
                .setPackage(BuildConfig.APPLICATION_ID);
    }

    static MessageEvent message(String path, byte[] data) {
        // Request id 1 and source node "phone-node" are fixed, matching the host in wear's URI;
        // the data array is returned as given.
        return new MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return path; }
            @Override public String getSourceNodeId() { return "phone-node"; }
            @Override public byte[] getData() { return data; }
        };
    }

    /**
     * Produces lines such as: tap | screen: "hi" | tint: green | clipboard: "hi" | shaking: no;
     * any animation set on the button counts as shaking.
     */
    private String describe(String step) {
        TextView text = activity.findViewById(R.id.textView);
        ImageView button = activity.findViewById(R.id.copyButton);
        ClipboardManager clipboard =
                (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return step + " | screen: \"" + text.getText() + "\" | tint: " + tint(button)
                + " | clipboard: " + (clipboard.hasPrimaryClip()
                        ? "\"" + clipboard.getPrimaryClip().getItemAt(0).getText() + "\"" : "empty")
                + " | shaking: " + (button.getAnimation() != null ? "yes" : "no");
    }

    static String tint(ImageView button) {
        ColorFilter filter = button.getColorFilter();
        if (filter == null) {
            return "none";
        }
        // Rebuilds a SRC_ATOP filter from each colour resource and compares it with the button's
        // filter, returning the entry name ("white" or "green"), or "other" when neither matches.
        for (int color : new int[] {R.color.white, R.color.green}) {
            int value = button.getResources().getColor(color, null);
            if (filter.equals(new PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP))) {
                return button.getResources().getResourceEntryName(color);
            }
        }
        return "other";
    }
}
