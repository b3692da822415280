/*
 * Checks under Robolectric that each drawable and raw ID in the app's R class resolves to a
 * resource whose entry and type names match its field and nested class. It also checks that each
 * drawable loads, that each raw resource reads through to its end, and that the app's icon is the
 * launcher drawable. Each test walks an R nested class's public fields by reflection.
 */
package com.evvetor.titanscards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    private void assertNames(Class<?> type, Field field) throws Exception {
        // R fields are static ints, so a null receiver reads them.
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        // The nested class's simple name, such as "drawable", must equal the resource type name.
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
    }

    @Test
    public void everyDrawableIdLoadsItsDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNames(R.drawable.class, field);
            // The field name is the failure message, so it identifies the missing drawable.
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void everyRawIdOpensItsResource() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            assertNames(R.raw.class, field);
            try (InputStream in = resources.openRawResource(field.getInt(null))) {
                // Reading every byte makes a resource that opens but fails mid-read fail the test.
                in.readAllBytes();
            }
        }
    }

    @Test
    public void applicationIconIsLauncher() {
        assertEquals(R.drawable.ic_launcher, context.getApplicationInfo().icon);
    }
}
