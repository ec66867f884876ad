/*
 * Checks the generated DataBinderMapperImpl against the app's R.layout table, with real inflation
 * under Robolectric. The first test walks every layout field and asks the mapper for the id of its
 * "layout/<name>_0" tag. For each layout the mapper knows, it inflates the layout, binds it, and
 * checks the binding's class name and root view. The second test checks that a mismatched or
 * absent root tag throws, and that an untagged layout gets no binding at all.
 */
package com.dorsalia.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuelianng.moon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The module's binding mapper: root tag to layout to binding, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyTaggedLayoutBindsToItsClass() throws Exception {
        // Counts the layouts the mapper recognises; the final check pins this at 24, so adding a
        // layout to data binding or removing one changes the count and fails the test.
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layout = mapper.getLayoutId("layout/" + name + "_0");
            // getLayoutId answers 0 for a tag it does not know, which is how plain layouts are
            // skipped.
            if (layout == 0) {
                continue;
            }
            assertEquals(name, field.getInt(null), layout);
            View root = inflater.inflate(layout, null);
            ViewDataBinding binding = DataBindingUtil.bind(root);
            StringBuilder type = new StringBuilder();
            // Builds the expected class name from the layout name by capitalising each
            // underscore-separated part, e.g. activity_north gives ActivityNorth, then BindingImpl
            // is appended.
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(type + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(root, binding.getRoot());
            bound++;
        }
        assertEquals(24, bound);
    }

    @Test
    public void wrongOrMissingTagThrowsAndOtherLayoutsAreNotBound() {
        View north = inflater.inflate(R.layout.activity_north, null);
        // The tag names a different layout than the id passed in, which the mapper refuses with
        // IllegalArgumentException.
        north.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, north, R.layout.activity_north));
        north.setTag(null);
        // With no tag at all the mapper throws rather than binding.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, north, R.layout.activity_north));
        // item_date carries no data-binding tag, so the mapper returns null for it and knows no id
        // for it.
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.item_date, null), R.layout.item_date));
        assertEquals(0, mapper.getLayoutId("layout/item_date_0"));
    }
}
