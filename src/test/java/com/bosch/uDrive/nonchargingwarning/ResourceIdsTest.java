/*
 * Checks that constant holder classes (ResourceIds and two AppResources variants) carry the same
 * integer ids as the generated R classes. readRes runs once and collects every resource name
 * defined under src/main/res into DEFINED. assertSameIds then compares each static holder field
 * whose name appears there with R's field of the same name and counts the matches. The test
 * requires a minimum count per holder, so a comparison that matched nothing cannot pass.
 */
package com.bosch.uDrive.nonchargingwarning;

import com.bosch.uDrive.R;

import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ResourceIdsTest {

    /**
     * Filled once by readRes and shared by every test in the class; the relative path resolves
     * against the working directory, so the tests must run from the module directory.
     */
    private static final Set<String> DEFINED = new HashSet<>();

    /** The names src/main/res defines (library resources keep ids of their own). */
    @BeforeClass
    public static void readRes() throws Exception {
        try (Stream<Path> files = Files.walk(Paths.get("src/main/res"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String name = file.getFileName().toString();
                if (!file.getParent().getFileName().toString().startsWith("values")) {
                    // A file outside a values folder names one resource: its file name up to the
                    // first dot, so "icon.xml" gives "icon".
                    DEFINED.add(name.substring(0, name.indexOf('.')));
                } else if (!name.equals("public.xml")) {
                    // In values files, every name="…" attribute adds a name, item names inside
                    // styles included; such extra names matter only if a holder field happens to
                    // carry the same name.
                    Matcher matcher = Pattern.compile("name=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                    while (matcher.find()) {
                        DEFINED.add(matcher.group(1));
                    }
                }
            }
        }
    }

    /** Compares each holder field with R's field of the same name, where res defines that name. */
    private static int assertSameIds(Class<?> holder, Class<?> r) throws Exception {
        int shared = 0;
        for (Field field : holder.getDeclaredFields()) {
            // Instance fields and names that res does not define are skipped without counting.
            if (!Modifier.isStatic(field.getModifiers()) || !DEFINED.contains(field.getName())) {
                continue;
            }
            Field twin;
            try {
                twin = r.getField(field.getName());
            } catch (NoSuchFieldException notInRes) {
                // A name defined in res but absent from this R type, for instance a resource of
                // another type, is skipped as well.
                continue;
            }
            // The failure message names the holder and field, so a mismatch shows which id
            // drifted.
            assertEquals(holder.getSimpleName() + "." + field.getName(), twin.getInt(null), field.getInt(null));
            shared++;
        }
        return shared;
    }

    @Test
    public void holderIdsAreTheIdsOfTheResources() throws Exception {
        // The minimums are 15 integer ids and 2 raw ids; every other holder needs at least one
        // match.
        assertTrue(assertSameIds(ResourceIds.IntegerIds.class, R.integer.class) >= 15);
        assertTrue(assertSameIds(ResourceIds.StringIds.class, R.string.class) > 0);
        assertTrue(assertSameIds(com.bosch.uDrive.hmi.AppResources.StringResources.class, R.string.class) > 0);
        assertTrue(assertSameIds(com.bosch.uDrive.hmi.AppResources.DrawableResources.class, R.drawable.class) > 0);
        assertTrue(assertSameIds(com.bosch.uDrive.hmi.AppResources.RawResources.class, R.raw.class) >= 2);
        assertTrue(assertSameIds(com.bosch.uDrive.dfu.AppResources.StringResources.class, R.string.class) > 0);
    }
}
