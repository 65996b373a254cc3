package in.gov.dravevik.pollturnout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.gov.dravevik.pollturnout.ObserverCall.RestApiMaker;
import in.gov.dravevik.pollturnout.view.activity.Dashboard;
import in.gov.dravevik.pollturnout.view.activity.SplashActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import standin.StandInServer;

/**
 * Robolectric as the app's host: starts the stand-in server on a data file and points the app at
 * it, starts activities as Android would, runs the main looper while the app's delays and
 * background requests post to it, and follows every activity the app starts. Intents for other
 * apps are kept in {@link #external}.
 */
public class AppHost implements AutoCloseable {
    private static final String PACKAGE = "in.gov.dravevik.pollturnout";
    public final StandInServer server;
    public final List<Intent> external = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> leaving = new ArrayList<>();
    private final List<Notification> notified = new ArrayList<>();
    private int toasts;
    private int written;

    public AppHost(Path dataFile) throws IOException {
        server = StandInServer.start(dataFile, 0);
        System.setProperty("pollturnout.server", server.baseUrl());
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, server.remoteConfigUrl());
        // View animations run as the screen is drawn (see drawFrame), not on a timer of their own.
        ShadowView.setUseRealViewAnimations(true);
    }

    /** A copy of the sample data file with the edit applied. */
    public static Path data(Consumer<JsonObject> edit) throws IOException {
        JsonObject data = new JsonParser().parse(new String(
                Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static Path data() throws IOException {
        return data(data -> { });
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Starts the activity and returns the screen the app is on once it has settled. */
    public Activity start(Class<? extends Activity> activityClass, Intent intent) {
        launch(activityClass, intent);
        settle();
        return current();
    }

    /**
     * Starts the app at Splash as a returning user does. Where several elections are home tabs,
     * as in the sample, the Dashboard comes first: its first is picked and submitted. The home
     * screen.
     */
    public Activity startHome() {
        if (start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)) instanceof Dashboard) {
            ((AdapterView<?>) view("mSpinnerElectionType", 0)).setSelection(1);
            settle();
            tap("btnSubmit", 0);
        }
        return current();
    }

    /**
     * As on a device, the screen on top pauses, the new one comes up, and only then does the one
     * below stop; when the task is cleared, every older screen leaves.
     */
    private void launch(Class<? extends Activity> activityClass, Intent intent) {
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(activityClass, intent).setup();
        if (previous != null) {
            previous.stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            leaving.addAll(stack);
            stack.clear();
        }
        stack.add(started);
    }

    /**
     * Runs the main looper, 100 ms of app time a round, until nothing is due within ten seconds,
     * no request is on its way and no background work has posted to it for a while, drawing the
     * screen after each round; starts what the app asked to start and brings back the previous
     * screen when the current one finishes. Screens that left are destroyed once all is quiet,
     * as a device destroys them only after the next screen is idle: answers to their requests
     * land first.
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int round = 0, quiet = 0; round < 600 && (quiet < 8 || !leaving.isEmpty()); round++) {
            if (quiet >= 8) {
                leaving.forEach(ActivityController::destroy);
                leaving.clear();
                quiet = 0;
            }
            long next = looper.getNextScheduledTaskTime().toMillis();
            boolean busy = !looper.isIdle() || (next > 0 && next - SystemClock.uptimeMillis() < 10_000)
                    || requestsPending();
            looper.idleFor(Duration.ofMillis(100));
            drawFrame();
            busy |= followStarts();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Draws the windows at the frame's time, as a device does every frame: scrolls, drawers and
     * view animations move on only then.
     */
    private void drawFrame() {
        if (!stack.isEmpty()) {
            for (View window : windows()) {
                if (window.getWidth() > 0 && window.getHeight() > 0) {
                    ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"),
                            "mDrawingTime", SystemClock.uptimeMillis());
                    window.draw(new Canvas(Bitmap.createBitmap(
                            window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }
    }

    /**
     * The app's requests on their way: OkHttp calls (Retrofit, ApiRequestService), config fetches,
     * and RxJava's io threads, which run ApiRequestService's calls and parse their answers.
     */
    private static boolean requestsPending() {
        Dispatcher dispatcher =
                ReflectionHelpers.<OkHttpClient>getStaticField(RestApiMaker.class, "client").dispatcher();
        if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() + FirebaseRemoteConfig.fetching() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts what the app asked to start, in order (another app's intent is kept in external),
     * then lets the screens that finished leave and brings back the one left on top.
     */
    private boolean followStarts() {
        boolean moved = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            moved = true;
            Class<? extends Activity> target = appActivity(next);
            if (target == null) {
                external.add(next);
            } else {
                launch(target, next);
            }
        }
        Activity top = current();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                drop(i);
                moved = true;
            }
        }
        if (current() != top && current() != null) {
            stack.get(stack.size() - 1).restart().resume();
        }
        return moved;
    }

    /** The screen at i leaves: it stops (only the top one is still resumed) and waits to be destroyed. */
    private void drop(int i) {
        ActivityController<? extends Activity> screen = stack.remove(i);
        if (i == stack.size()) {
            screen.pause().stop();
        }
        leaving.add(screen);
    }

    private static Class<? extends Activity> appActivity(Intent intent) {
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(PACKAGE)) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Taps the view with this id name (where it takes no taps itself, the shown view inside it
     * that does, such as a menu's own button), or else the drawer menu item with it.
     */
    public void tap(String idName, int occurrence) {
        View view = view(idName, occurrence);
        if (view != null) {
            clickable(view).performClick();
        } else {
            Activity activity = current();
            NavigationView drawer = activity.findViewById(R.id.navigationDrawer);
            drawer.getMenu().performIdentifierAction(
                    activity.getResources().getIdentifier(idName, "id", PACKAGE), 0);
        }
        settle();
    }

    private static View clickable(View view) {
        if (view instanceof ViewGroup && !view.isClickable()) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View inside = clickable(((ViewGroup) view).getChildAt(i));
                if (inside.isShown() && inside.isClickable()) {
                    return inside;
                }
            }
        }
        return view;
    }

    /** Taps the Nth (from 0) tab of the screen's tab strip. */
    public void tab(int position) {
        ((TabLayout) view("tabs", 0)).getTabAt(position).view.performClick();
        settle();
    }

    /**
     * Hands a push message to the service the manifest registers for Firebase's messaging event,
     * as Firebase does.
     */
    public static void push(String title, String body) throws ClassNotFoundException {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        push(message);
    }

    /** Hands over a message as Firebase holds it: a notification part, data, or both. */
    public static void push(Bundle message) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo registered = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(PACKAGE), 0);
        ((FirebaseMessagingService) Robolectric.setupService(
                Class.forName(registered.serviceInfo.name).asSubclass(Service.class)))
                .onMessageReceived(new RemoteMessage(message));
    }

    /** Back goes to a showing dialog first, as on a device. */
    public void back() {
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() ? shown : dialog;
        }
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** The view with this id name in the showing dialogs, else in the current screen. */
    public View view(String idName, int occurrence) {
        Activity activity = current();
        int own = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        int id = own != 0 ? own : activity.getResources().getIdentifier(idName, "id", "android");
        List<View> found = find(view -> view.getId() == id);
        return found.size() > occurrence ? found.get(occurrence) : null;
    }

    /** The shown views that match, in the showing dialogs, then in the current screen. */
    private List<View> find(Predicate<View> match) {
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            collect(window, match, found);
        }
        return found;
    }

    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (match.test(view) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }

    /** Every text the user sees: the showing dialog's first, then the screen's. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            texts(window, texts);
        }
        return texts;
    }

    /** The showing dialogs, the last shown first, then the current screen. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(0, dialog.getWindow().getDecorView());
            }
        }
        windows.add(current().getWindow().getDecorView());
        return windows;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Writes to name.txt the screen, what left the app since the last call (a toast, intents for
     * other apps, notifications) and the URL a shown WebView was asked to load, then the screen's
     * texts; and its picture (and a showing dialog's) to PNG.
     */
    public void dump(Path dir, String name) throws IOException {
        Files.createDirectories(dir);
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(dir.resolve(name + ".txt")))) {
            out.println("screen: " + (current() == null ? "none (the app has closed)" : current().getClass().getSimpleName()));
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (; written < external.size(); written++) {
                out.println("intent: " + describe(external.get(written)));
            }
            NotificationManager manager = (NotificationManager)
                    RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                if (!notified.contains(notification)) {
                    notified.add(notification);
                    out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
            }
            if (current() == null) {
                return;
            }
            for (View web : find(view -> view instanceof WebView)) {
                out.println("webview: " + shadowOf((WebView) web).getLastLoadedUrl());
            }
            texts().forEach(out::println);
        }
        List<View> windows = windows();
        draw(windows.get(windows.size() - 1), dir.resolve(name + ".png"));
        if (windows.size() > 1) {
            draw(windows.get(0), dir.resolve(name + "-dialog.png"));
        }
    }

    private static void draw(View view, Path png) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** An intent for another app: its action, data or package, type, text and attached stream. */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            text.append(" data=").append(intent.getData());
        }
        if (intent.getPackage() != null) {
            text.append(" package=").append(intent.getPackage());
        }
        if (intent.getType() != null) {
            text.append(" type=").append(intent.getType());
        }
        if (intent.hasExtra(Intent.EXTRA_TEXT)) {
            text.append(" text=").append(intent.getStringExtra(Intent.EXTRA_TEXT).trim());
        }
        if (intent.hasExtra(Intent.EXTRA_STREAM)) {
            text.append(" stream=").append((Object) intent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        return text.toString();
    }

    @Override
    public void close() {
        server.stop();
    }
}
