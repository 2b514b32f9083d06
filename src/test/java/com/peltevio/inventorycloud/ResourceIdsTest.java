/*
 * Checks through reflection that every static int field of the app's and the camera scanner's
 * committed R classes resolves, in Robolectric's resource table, to a resource of the same type
 * and name, and that every styleable index selects the attr its field name spells. check walks
 * each nested type except styleable, builds the wanted and the resolved "package:type/name"
 * strings, and gathers the mismatches so that a single assertion reports them. The styleable test
 * splits each index field's name to find its array and its attr.
 */
package com.peltevio.inventorycloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every field of the committed R classes names the resource that Robolectric finds under that id. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyCommittedIdResolvesToItsName() throws Exception {
        // Both counts are summed, and both classes are checked against the app's own package name,
        // because the wanted string in check always starts with that package.
        int n = check(com.peltevio.inventorycloud.R.class) + check(com.peltevio.inventorycloud.camerascanner.R.class);
        System.out.println("ResourceIdsTest: ids checked = " + n);
        // The floor of 1500 makes a walk that found few or no fields fail, since an empty walk has
        // no mismatches and would otherwise pass.
        assertTrue(n > 1500);
    }

    @Test
    public void everyStyleableEntryIsTheAttrItsIndexNames() throws Exception {
        int n = 0;
        Class<?> styleable = com.peltevio.inventorycloud.R.styleable.class;
        for (Field f : styleable.getFields()) {
            // Only the int fields are indexes; the int[] fields are the arrays themselves and are
            // skipped.
            if (f.getType() != int.class) continue;
            String name = f.getName();
            // The name is cut at its first underscore: for a field "Foo_bar", the array is Foo and
            // the attr is bar, so id = Foo[Foo_bar]; for "Foo_android_text" the attr is
            // android_text and the wanted name becomes "android:attr/text".
            int cut = name.indexOf('_');
            int[] array = (int[]) styleable.getField(name.substring(0, cut)).get(null);
            String attr = name.substring(cut + 1);
            int id = array[f.getInt(null)];
            if (attr.startsWith("android_")) {
                assertEquals(name, "android:attr/" + attr.substring(8), res.getResourceName(id));
            } else {
                assertEquals(name, "com.peltevio.inventorycloud:attr/" + attr, res.getResourceName(id));
            }
            n++;
        }
        System.out.println("ResourceIdsTest: styleable entries checked = " + n);
    }

    private int check(Class<?> r) throws Exception {
        List<String> bad = new ArrayList<>();
        int n = 0;
        for (Class<?> type : r.getClasses()) {
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field f : type.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                String got;
                try {
                    // Entry names may contain dots where R field names have underscores, so dots
                    // become underscores before the strings are compared; an id missing from the
                    // table throws NotFoundException, which is recorded as NOT FOUND so the walk
                    // goes on.
                    got = res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
                } catch (Resources.NotFoundException e) {
                    got = "NOT FOUND";
                }
                String want = "com.peltevio.inventorycloud:" + type.getSimpleName() + "/" + f.getName();
                if (!want.equals(got)) bad.add(want + " (0x" + Integer.toHexString(id) + ") -> " + got);
                n++;
            }
        }
        // The message gives the total number of mismatches and at most the first twenty of them,
        // each with its id in hex.
        assertTrue(bad.size() + " wrong: " + bad.subList(0, Math.min(20, bad.size())), bad.isEmpty());
        return n;
    }
}
