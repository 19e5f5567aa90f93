/*
 * Screenshot and photo-viewer tests on a 1280 × 800 dp landscape screen. Native graphics give
 * screenshots real pixels to decode. setUp marks external storage as mounted before each test so
 * the screenshot folder can be written. Two clicks must give two PNG files the size of the window,
 * each with its own toast. The photo button opens a popup whose ViewPager2 shows the files one
 * page at a time with an "n / total" counter.
 */
package com.briritra.spectrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.briritra.bluetoothlib.utils.LabHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotTest {

    @Before
    public void setUp() {
        // Storage state is set per test, before the activity starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        TestApp.finish();
    }

    @Test
    public void twoScreenshotsArePngsOfTheScreenShownPageByPage() {
        SpectrumMainActivity main = TestApp.start();
        main.findViewById(R.id.screenShotBtn).performClick();
        main.findViewById(R.id.screenShotBtn).performClick();
        // Idling lets both screenshots finish writing before the folder is listed.
        shadowOf(Looper.getMainLooper()).idle();
        File[] files = new File(LabHelper.getScreenShotPath()).listFiles();
        // Two files from two clicks means each screenshot gets its own name.
        assertEquals(2, files.length);
        View screen = main.getWindow().getDecorView();
        for (File file : files) {
            assertTrue(file.getName().endsWith(".png") && file.length() > 0);
            Bitmap png = BitmapFactory.decodeFile(file.getPath());
            assertEquals(screen.getWidth(), png.getWidth());
            assertEquals(screen.getHeight(), png.getHeight());
            // Each file's toast joins the message with that file's path.
            assertTrue(ShadowToast.showedCustomToast(
                    main.getString(com.briritra.bluetoothlib.R.string.msg_screen_shot) + file.getPath(), android.R.id.message));
        }
        assertTrue(ShadowToast.showedCustomToast(
                main.getString(com.briritra.bluetoothlib.R.string.screenshotSuccessful), android.R.id.message));

        main.findViewById(R.id.showPhotoBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer is in a popup window, the last view added to the window manager.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        ViewPager2 viewer = (ViewPager2) find(windows.get(windows.size() - 1), R.id.picture_viewpager);
        assertEquals(0, viewer.getCurrentItem());
        // Page 0 shows "1 / 2": position plus one over the number of screenshots.
        assertEquals("1 / 2", ((TextView) page(viewer, 0).findViewById(R.id.count_text)).getText().toString());
        viewer.setCurrentItem(1);
        // Page 1 is bound and its image set after setCurrentItem returns, so the test waits for
        // both the view and its drawable.
        TestApp.waitFor(() -> page(viewer, 1) != null
                && ((ImageView) page(viewer, 1).findViewById(R.id.screen_shot_image_viewpager)).getDrawable() != null);
        assertEquals("2 / 2", ((TextView) page(viewer, 1).findViewById(R.id.count_text)).getText().toString());
    }

    @Test
    public void photosWithoutScreenshotsToastsNoScreenshot() {
        SpectrumMainActivity main = TestApp.start();
        main.findViewById(R.id.showPhotoBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With an empty screenshot folder, the photo button only toasts.
        assertTrue(ShadowToast.showedCustomToast(main.getString(R.string.noScreenshot), android.R.id.message));
    }

    private static View page(ViewPager2 viewer, int position) {
        // The pager's only child is its RecyclerView; findViewByPosition gives null while the page
        // is not yet laid out.
        return ((RecyclerView) viewer.getChildAt(0)).getLayoutManager().findViewByPosition(position);
    }

    /** A popup window nests root views, where findViewById stops: search every child. */
    private static View find(View view, int id) {
        // Depth-first search that returns the first match in tree order, or null if no view has
        // the id.
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
