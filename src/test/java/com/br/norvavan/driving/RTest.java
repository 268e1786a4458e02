/*
 * Robolectric tests check the generated R class against the app's packaged resources and manifest.
 * Each R field must name its resource, the manifest must reference specific entries, and every
 * layout must inflate with every id present.
 */
package com.br.norvavan.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyFieldNamesItsPackagedResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                // Resource entry names may hold dots, which R fields spell as underscores, so an
                // entry A.B must match field A_B.
                assertEquals(type.getSimpleName() + "/" + f.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void appStartsWithItsLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getPackageName(), app.getString(R.string.package_name));
    }

    @Test
    public void unityAdsLayoutsInflateWithTheirViews() throws Exception {
        FrameLayout root = new FrameLayout(app);
        for (Field f : R.layout.class.getFields()) {
            // A null parent inflates each layout without root params, and one shared root lets a
            // single findViewById search every layout.
            root.addView(LayoutInflater.from(app).inflate(f.getInt(null), null));
        }
        // An id field that no inflated layout declares fails here, reported by field name.
        for (Field f : R.id.class.getFields()) {
            assertNotNull(f.getName(), root.findViewById(f.getInt(null)));
        }
    }
}
