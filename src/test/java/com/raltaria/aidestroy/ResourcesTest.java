/*
 * Robolectric tests check the app's packaged resources against its manifest and generated R
 * classes. They cover the application label, icon, banner, theme and Play services metadata, the
 * video ad layout's view nesting and button drawables, and whether every resource id maps back to
 * its own type, name and package. All tests read through one application context, and only the
 * layout test builds an activity, so the tests need no call order.
 */
package com.raltaria.aidestroy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * GET_META_DATA is needed so the returned metaData bundle is filled, which the Play services
     * test reads.
     */
    private ApplicationInfo app() throws Exception {
        return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    }

    @Test
    public void manifestGivesTheAppItsLabelIconAndBanner() throws Exception {
        ApplicationInfo info = app();
        assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertNotNull(context.getDrawable(info.icon));
        assertNotNull(context.getDrawable(info.banner));
    }

    @Test
    public void videoAdScreenHoldsItsSixViews() {
        // The activity is built through setup so it has a window before the layout is inflated
        // into it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.smaad_video);
        ViewGroup videoLayout = activity.findViewById(R.id.smaad_video_view_layout);
        ViewGroup endcardLayout = activity.findViewById(R.id.smaad_video_endcard_layout);
        // assertSame on the parent proves direct nesting: the VideoView must be an immediate child
        // of the video layout, not just anywhere in the tree.
        assertSame(videoLayout, activity.<VideoView>findViewById(R.id.smaad_video_view).getParent());
        assertSame(endcardLayout, activity.<ImageView>findViewById(R.id.smaad_video_endcard).getParent());
        ImageButton close = activity.findViewById(R.id.smaad_video_close);
        ImageButton replay = activity.findViewById(R.id.smaad_video_replay);
        // The shadow records which resource id the drawable was loaded from, so this checks the
        // button's source rather than its pixels.
        assertEquals(R.drawable.smaad_close, shadowOf(close.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.smaad_replay, shadowOf(replay.getDrawable()).getCreatedFromResId());
        assertEquals("video", context.getString(R.string.smaad_screen_type));
    }

    @Test
    public void manifestHandsOnThePlayServicesVersion() throws Exception {
        int version = context.getResources().getInteger(R.integer.google_play_services_version);
        assertTrue(version > 0);
        // The manifest value must equal the integer resource, so a positive version in resources
        // alone is not enough.
        assertEquals(version, app().metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void themesAreFullscreenWithoutTitle() throws Exception {
        assertEquals(R.style.UnityThemeSelector, app().theme);
        for (int style : new int[] {R.style.VrActivityTheme, R.style.UnityThemeSelector}) {
            Resources.Theme theme = context.getResources().newTheme();
            theme.applyStyle(style, true);
            // Values come back in the order of the attribute array, so index 0 is windowNoTitle
            // and index 1 is windowFullscreen. A default of false makes an unset attribute fail.
            TypedArray values = theme.obtainStyledAttributes(
                    new int[] {android.R.attr.windowNoTitle, android.R.attr.windowFullscreen});
            assertTrue(values.getBoolean(0, false));
            assertTrue(values.getBoolean(1, false));
            // Recycling returns the TypedArray to the framework's pool after each style.
            values.recycle();
        }
    }

    @Test
    public void everyRClassNamesTheAppsOwnResources() throws Exception {
        Resources resources = context.getResources();
        // Library R classes are included because their ids must also resolve under the app's own
        // package.
        Class<?>[] classes = {R.class, com.android.vending.billing.R.class, com.unity3d.ads.R.class,
                com.zenbevio.purchasing.R.class, com.zenbevio.purchasing.googleplay.R.class};
        for (Class<?> r : classes) {
            for (Class<?> type : r.getDeclaredClasses()) {
                // Each nested class is named after a resource type, such as drawable or string,
                // and each public static field holds one id, read with getInt(null).
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(field.getName(), resources.getResourceEntryName(id));
                    assertEquals("com.raltaria.aidestroy", resources.getResourcePackageName(id));
                }
            }
        }
    }
}
