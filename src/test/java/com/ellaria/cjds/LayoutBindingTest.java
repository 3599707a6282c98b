/*
 * Checks that every layout the data-binding mapper has an id for inflates into a binding of the
 * class named after that layout. The test walks the generated layout resource fields, asks the
 * mapper for each layout's tag, and inflates the mapped ones with a theme applied. It collects
 * every problem before asserting, so one run reports all bad layouts together.
 */
package com.ellaria.cjds;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout the binding mapper knows inflates through DataBindingUtil into its own binding, its tags read. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        // Each public static int field of the generated layout class is one layout resource, read
        // by reflection with getInt(null).
        for (Field field : R.layout.class.getFields()) {
            String tag = "layout/" + field.getName() + "_0";
            // The mapper answers 0 for a tag it has no binding for, so plain layouts are skipped
            // and not counted.
            if (mapper.getLayoutId(tag) == 0) continue;
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
                // The binding clears the tags it read, so a binding of the layout's own class shows they matched.
                StringBuilder expected = new StringBuilder();
                // Snake case becomes the class name: activity_main gives ActivityMain, and the
                // check below then expects ActivityMainBindingImpl. An empty part from a doubled
                // underscore makes charAt throw, which the catch below records.
                for (String part : field.getName().split("_")) {
                    expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                if (binding == null || !binding.getClass().getSimpleName().equals(expected + "BindingImpl")) {
                    failures.add(field.getName() + ": " + binding);
                }
            } catch (RuntimeException | LinkageError e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        assertEquals(167, mapped);
        // Passing the list as the message prints every failing layout name with its binding or
        // exception.
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
