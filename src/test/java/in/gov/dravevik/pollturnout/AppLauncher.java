package in.gov.dravevik.pollturnout;

import android.content.Intent;
import android.widget.AdapterView;

import in.gov.dravevik.pollturnout.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The README's run command (not a test): starts the app from its launcher against the stand-ins
 * with the data file in -Ddata, plays the user actions in -Dactions, one a line ("tap ID [N]",
 * "tab N", "pick ID POSITION", "back", "push TITLE|BODY"), and writes each screen's texts and
 * picture, and what left the app, to target/run. The run ends when the app closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Path out = Paths.get("target/run");
        try (AppHost host = new AppHost(Paths.get(System.getProperty("data", "stubs/data.json")))) {
            host.start(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            host.dump(out, "00-start");
            String actions = System.getProperty("actions");
            if (actions == null) {
                return;
            }
            int step = 1;
            for (String line : Files.readAllLines(Paths.get(actions))) {
                if (host.current() == null) {
                    break;
                }
                String[] words = line.trim().split("\\s+");
                if (words[0].isEmpty() || words[0].startsWith("#")) {
                    continue;
                }
                switch (words[0]) {
                    case "tap":
                        host.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                        break;
                    case "tab":
                        host.tab(Integer.parseInt(words[1]));
                        break;
                    case "pick":
                        ((AdapterView<?>) host.view(words[1], 0)).setSelection(Integer.parseInt(words[2]));
                        host.settle();
                        break;
                    case "back":
                        host.back();
                        break;
                    case "push":
                        String[] message = line.trim().substring("push".length()).trim().split("\\|", 2);
                        AppHost.push(message[0], message[1]);
                        host.settle();
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown action: " + line);
                }
                host.dump(out, String.format("%02d-%s", step++, String.join("_", words)));
            }
        }
    }
}
