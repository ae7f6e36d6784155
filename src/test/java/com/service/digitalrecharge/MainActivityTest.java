/*
 * Starts MainActivity under Robolectric and checks that the report's date fields, name field, both
 * search buttons, total and list are all shown.
 */
package com.service.digitalrecharge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheDownlineReport() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int id : new int[]{R.id.from_date, R.id.to_date, R.id.full_name, R.id.search_btn,
                R.id.search_byuser_btn, R.id.total_amount, R.id.rv_dowmlinerch_history}) {
            // isShown needs the view and all its ancestors visible and attached. The message is
            // the id's resource name, so a failure names the view.
            assertTrue(activity.getResources().getResourceEntryName(id), activity.findViewById(id).isShown());
        }
    }
}
