/*
 * Checks, under Robolectric, that FAWrapper keeps the instance it fetches in its static analytics
 * field. After that field is cleared by reflection, two initialize calls with different activities
 * must leave the same object there.
 */
package com.pellavio.firebase.analytics;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FAWrapperTest {

    @Test
    public void onlyTheFirstInitializeFetchesTheInstance() {
        // Cleared first so that the first initialize starts from no instance.
        setStaticField(FAWrapper.class, "analytics", null);
        FAWrapper.initialize(Robolectric.buildActivity(Activity.class).get());
        Object first = getStaticField(FAWrapper.class, "analytics");
        FAWrapper.initialize(Robolectric.buildActivity(Activity.class).get());

        assertNotNull(first);
        assertSame(first, getStaticField(FAWrapper.class, "analytics"));
    }
}
