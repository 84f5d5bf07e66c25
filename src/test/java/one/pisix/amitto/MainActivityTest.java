/*
 * Robolectric tests that open MainActivity through the launcher intent, deliver watch messages to
 * ListenerService with WatchRun's helpers, and check the text view, the copy button's tint and
 * animation, and the clipboard. The activity field is set only by open(), and screen() and tap()
 * read it, so each test must call open() before using them. The receive helper builds a fresh
 * service for every message and then drains the main looper, so the screen reflects the message
 * before any assertion runs.
 */
package one.pisix.amitto;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import one.pisix.amitto.databinding.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so these fields are fetched again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard =
            (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    private MainActivity activity;

    /**
     * Asserts that the launcher entry resolves to MainActivity before building it, then keeps the
     * activity for screen() and tap().
     */
    private MainActivity open() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Encodes the text as UTF-8, as a phone would send it, and hands it straight to a newly
     * created ListenerService built with the intent for that path.
     */
    private void receive(String path, String text) {
        Robolectric.buildService(ListenerService.class, WatchRun.wear(path)).create().get()
                .onMessageReceived(WatchRun.message(path, text.getBytes(UTF_8)));
        // Without draining the main looper here, work the service queued would not have reached
        // the activity when the test asserts.
        ShadowLooper.idleMainLooper();
    }

    private String screen() {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Returns the button so callers can check its tint and animation after the click.
     */
    private ImageView tap() {
        ImageView button = activity.findViewById(R.id.copyButton);
        button.performClick();
        return button;
    }

    @Test
    public void launcherOpensEmptyScreenWithCopyButton() {
        open();
        assertEquals("", screen());
        assertNotNull(((ImageView) activity.findViewById(R.id.copyButton)).getDrawable());
    }

    @Test
    public void bindingNamesFirstMissingView() {
        // The root holds only copyButton, so binding fails on the first required view it looks up,
        // which the expected message names as guideline1h.
        FrameLayout root = new FrameLayout(app);
        ImageView copyButton = new ImageView(app);
        copyButton.setId(R.id.copyButton);
        root.addView(copyButton);
        NullPointerException error =
                assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(root));
        assertEquals("Missing required view with ID: one.pisix.amitto:id/guideline1h",
                error.getMessage());
    }

    @Test
    public void playServicesFindsListenerForMessagePathOnly() {
        List<ResolveInfo> services =
                app.getPackageManager().queryIntentServices(WatchRun.wear("/message_path"), 0);
        // Checks the manifest's filter: the first match for /message_path is ListenerService, and
        // /other matches nothing.
        assertEquals(ListenerService.class.getName(), services.get(0).serviceInfo.name);
        assertTrue(
                app.getPackageManager().queryIntentServices(WatchRun.wear("/other"), 0).isEmpty());
    }

    @Test
    public void messageShowsOnScreen() {
        // This activity is set up and destroyed before the live one opens; its text view staying
        // empty shows that only the open activity shows the message.
        TextView closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get()
                .findViewById(R.id.textView);
        open();
        receive("/message_path", "Günaydın ✓");
        assertEquals("Günaydın ✓", screen());
        assertEquals("", closed.getText().toString());
        // After a message arrives, the button carries the white filter.
        assertEquals("white", WatchRun.tint(activity.findViewById(R.id.copyButton)));
    }

    @Test
    public void messageOnOtherPathChangesNothing() {
        open();
        List<Intent> sent = new ArrayList<>();
        // A receiver for ACTION_SEND records every local broadcast, which proves that a message on
        // /other sends none.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter(Intent.ACTION_SEND));
        receive("/other", "hidden");
        assertTrue(sent.isEmpty());
        assertEquals("", screen());
        // "none" means no colour filter was ever set on the button.
        assertEquals("none", WatchRun.tint(activity.findViewById(R.id.copyButton)));
    }

    @Test
    public void tapCopiesReceivedText() {
        open();
        receive("/message_path", "kopyala");
        ImageView button = tap();
        assertEquals("kopyala", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clip is stored under the label "label", and a successful copy tints the button
        // green.
        assertEquals("label", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("green", WatchRun.tint(button));
    }

    @Test
    public void tapWithNothingReceivedShakes() {
        open();
        ImageView button = tap();
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals("white", WatchRun.tint(button));
        assertNotNull(button.getAnimation());
    }

    @Test
    public void broadcastWithoutMessageClearsScreenAndNextTapShakes() {
        open();
        receive("/message_path", "first");
        // An ACTION_SEND broadcast with no extras clears the screen and the held text, so the next
        // tap copies nothing and shakes.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(Intent.ACTION_SEND));
        ShadowLooper.idleMainLooper();
        assertEquals("", screen());
        ImageView button = tap();
        assertFalse(clipboard.hasPrimaryClip());
        assertNotNull(button.getAnimation());
    }
}
