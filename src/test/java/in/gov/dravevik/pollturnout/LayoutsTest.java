package in.gov.dravevik.pollturnout;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/**
 * Every layout has the ids and view classes its databinding class expects: each *Binding's
 * inflate(LayoutInflater) inflates the layout under the app's theme and binds every view, and
 * throws on a missing id or a wrong view class.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] classes = new File("target/classes/in/gov/dravevik/pollturnout/databinding")
                .list((dir, name) -> name.endsWith("Binding.class"));
        assertEquals(28, classes.length);
        for (String file : classes) {
            try {
                Class.forName("in.gov.dravevik.pollturnout.databinding." + file.replace(".class", ""))
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                throw new AssertionError(file, e.getCause());
            }
        }
    }
}
