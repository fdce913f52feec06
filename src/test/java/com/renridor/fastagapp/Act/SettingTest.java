/*
 * Exercises the settings screen: the state dialog, filtered through its search view, then the
 * language dialog for the chosen state. Both picks are checked in the stateANDLanguage preferences
 * and on the screen, and asking for a language before any state gives a toast.
 */
package com.renridor.fastagapp.Act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: the state picker (with its search), then the language picker of that state. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTest {

    @Test
    public void pickingStateThenLanguageSavesBoth() {
        ActSetting setting = Robolectric.buildActivity(ActSetting.class).setup().get();
        setting.findViewById(R.id.rl_state).performClick();
        Dialog states = ShadowDialog.getLatestDialog();
        ListView list = states.findViewById(R.id.lvState);
        ((SearchView) states.findViewById(R.id.searchState)).setQuery("Maha", false);
        // The adapter's filtering may finish later, so the test waits until Maha leaves a single
        // state.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        pick(list, 0);

        setting.findViewById(R.id.rl_language).performClick();
        ListView languages = ShadowDialog.getLatestDialog().findViewById(R.id.lvLanguage);
        // The chosen state, Maharashtra, offers three languages.
        assertEquals(3, languages.getAdapter().getCount());
        pick(languages, 0);

        SharedPreferences saved = setting.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE);
        assertEquals("Maharashtra", saved.getString("state", null));
        assertEquals("मराठी", saved.getString("language", null));
        // The tlan label must show the saved language as soon as it is picked.
        assertEquals("मराठी", ((TextView) setting.findViewById(R.id.tlan)).getText().toString());
    }

    @Test
    public void languageBeforeStateShowsToast() {
        ActSetting setting = Robolectric.buildActivity(ActSetting.class).setup().get();
        setting.findViewById(R.id.rl_language).performClick();
        assertEquals("Choose State First", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks one row of a list in a dialog. getView builds the row view the click needs, and the
     * position doubles as the row id. Idling the main looper then runs whatever the click posted.
     */
    private static void pick(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
