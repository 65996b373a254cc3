/*
 * Checks, under Robolectric, the preview of the home tab's state list, the share of that preview
 * with its picture and text, and what an incoming push message posts. home() builds the host and
 * starts MainActivity with the language already chosen. stop() closes the host only when a test
 * made one, since the push test calls the static AppHost.push and never creates a host.
 */
package in.gov.dravevik.pollturnout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;


import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The preview of the home tab's state list and its WhatsApp share; push notifications. */
@RunWith(RobolectricTestRunner.class)
public class PreviewAndPushTest {
    private AppHost host;

    @After
    public void stop() {
        if (host != null) {
            host.close();
        }
    }

    /** The home screen as the Dashboard opens it once a language is chosen; its first tab is type 3. */
    private Activity home() throws Exception {
        // AppHost.data() with no edit serves the sample unchanged.
        host = new AppHost(AppHost.data());
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).setLanugageCheckFlag("1");
        Activity home = host.startHome();
        assertTrue(home instanceof MainActivity);
        return home;
    }

    @Test
    public void thePreviewShowsEveryStateAndBackClosesIt() throws Exception {
        Activity home = home();
        // Counted before the preview opens, so the preview is compared with the list the tab
        // itself shows.
        int states = ((RecyclerView) host.view("rvTurnout", 0)).getAdapter().getItemCount();
        host.tap("fab_preview", 0);

        assertEquals(states, ((RecyclerView) host.view("rv_state_list", 0)).getAdapter().getItemCount());
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(Arrays.asList("Polling ends at 6 PM. Figures are approximate.",
                "1", "Aranya Pradesh", "71.66 %", "2", "Sagar Pradesh", "73.76 %")));
        host.back();
        assertNull(host.view("rv_state_list", 0));
        // assertSame, not class equality: Back returns to the same MainActivity instance rather
        // than starting a new one.
        assertSame(home, host.current());
    }

    @Test
    public void whatsAppGetsThePreviewPictureAndTheText() throws Exception {
        Activity home = home();
        host.tap("fab_preview", 0);
        host.tap("menuShare", 0);
        host.tap("fabWhatsApp", 0);

        // Exactly one intent left the app after the three taps.
        assertEquals(1, host.external.size());
        Intent share = host.external.get(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Voter turnout at "));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        assertEquals("in.gov.dravevik.pollturnout.provider", picture.getAuthority());
        // Without this flag the receiving app could not read the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider serves the cache's images/ folder; the picture is a JPEG (FF D8).
        byte[] jpeg = Files.readAllBytes(new File(home.getCacheDir(), "images/" + picture.getLastPathSegment()).toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void aPushMessageIsPostedAsANotification() throws Exception {
        // Sent with a title and a body, which the service turns into one notification.
        AppHost.push("Turnout update", "Phase 2 figures are in.");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Turnout update", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Phase 2 figures are in.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // On a channel the service made, without which Android 8.0 and later show nothing.
        assertNotNull(manager.getNotificationChannel(posted.get(0).getChannelId()));

        // A message with data alone posts nothing.
        Bundle data = new Bundle();
        // This message carries only a data bundle, with no title or body.
        data.putString("phase", "2");
        AppHost.push(data);
        // Still one: the first message's notification, with nothing added.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
