/*
 * Renders the main screen as the app starts it and writes it out as an image. The activity is set
 * up and queued fragment work is drained. Then the current page's class and text are printed, and
 * the whole window is drawn into a bitmap saved as a PNG.
 */
package cyteno.com.trackscreenontime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: opens the main screen under Robolectric and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getFragmentManager().findFragmentById(R.id.parentFragmentHolder);
        // The cast holds only while the page's root view is a TextView; any other root throws
        // ClassCastException here.
        System.out.println("Page shown: " + page.getClass().getSimpleName() + ": " + ((TextView) page.getView()).getText());
        View screen = activity.getWindow().getDecorView();
        // setup has laid out the decor view, so its width and height give the picture's size;
        // native graphics mode makes drawing produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main-screen.png");
    }
}
