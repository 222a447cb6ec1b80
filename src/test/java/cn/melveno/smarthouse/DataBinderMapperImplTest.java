/*
 * Checks the data-binding mapper against the generated layout constants. Every layout whose tag
 * the mapper resolves must map to that same id, inflate to a binding, and leave no public instance
 * field of the binding null. The total number of mapped layouts is pinned.
 */
package cn.melveno.smarthouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Each layout the mapper knows by its tag inflates to its binding with every view bound. */
    @Test
    public void everyMappedLayoutInflatesToAFullBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(Robolectric.setupActivity(Activity.class));
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The tag is the layout name with a "layout/" prefix and a "_0" suffix, so
            // activity_main is looked up as layout/activity_main_0; a result of 0 means the mapper
            // does not know the layout.
            int id = mapper.getLayoutId("layout/" + layout.getName() + "_0");
            if (id == 0) continue;
            assertEquals(layout.getName(), layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            for (Field f : binding.getClass().getFields()) {
                // Static fields are skipped because they belong to the binding class, not to a
                // bound view.
                if (!Modifier.isStatic(f.getModifiers())) assertNotNull(layout.getName() + "." + f.getName(), f.get(binding));
            }
            mapped++;
        }
        assertEquals(69, mapped);
    }
}
