/*
 * Checks navigation between the home screen and the four screens it opens, using
 * TestSupport.startedScreen. That method takes the next intent an activity started from
 * Robolectric's queue and removes it, so each click is checked before the next one.
 */
package com.bellemex.islamicquiz;

import static com.bellemex.islamicquiz.TestSupport.start;
import static com.bellemex.islamicquiz.TestSupport.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The README's start: the launcher opens home, drawn to target/home.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherOpensHomeAndEachControlItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity home = start(MainActivity.class, launch);

        View screen = home.getWindow().getDecorView();
        // Native graphics mode makes draw produce real pixels; the bitmap takes the size the decor
        // view was laid out at.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative, so the file lands under the directory the tests run in, and
        // opening it fails if a target folder does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        int[] controls = {R.id.btnBasicQuiz, R.id.btnChallengeQuiz, R.id.btnFavourite, R.id.btnHighScore};
        Class<?>[] screens = {BasicQuizActivity.class, ChallengeQuizActivity.class, FavouriteQuesActivity.class,
                HighScoreActivity.class};
        // controls and screens are parallel arrays: the button at index i must start the activity
        // at index i.
        for (int i = 0; i < controls.length; i++) {
            home.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(), startedScreen(home));
        }
    }

    @Test
    public void backFromEachScreenComesHomeAndBackFromHomeLeaves() {
        for (Class<? extends Activity> screen : new Class[]{BasicQuizActivity.class, ChallengeQuizActivity.class,
                FavouriteQuesActivity.class, HighScoreActivity.class}) {
            Activity activity = start(screen, new Intent());
            // Back on each of these screens is expected to start MainActivity, while back on home
            // finishes it instead.
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(), startedScreen(activity));
        }
        MainActivity home = start(MainActivity.class, new Intent());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
