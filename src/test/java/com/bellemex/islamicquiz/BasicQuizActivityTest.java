/*
 * Robolectric tests of the basic quiz list. Rows follow the database's lock state and only the
 * unlocked quiz opens. With no ad served, the banner hides and back returns home. TestSupport
 * helpers read the intent an activity started and a row's text.
 */
package com.bellemex.islamicquiz;

import static com.bellemex.islamicquiz.TestSupport.start;
import static com.bellemex.islamicquiz.TestSupport.started;
import static com.bellemex.islamicquiz.TestSupport.startedScreen;
import static com.bellemex.islamicquiz.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.db.DbQueries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasicQuizActivityTest {

    @Test
    public void listShowsLockStateAndOpensOnlyUnlockedQuizzes() {
        BasicQuizActivity list = start(BasicQuizActivity.class, new Intent());
        RecyclerView quizzes = list.findViewById(R.id.rvIslamicQuiz);
        // All six quizzes are laid out as rows, and the first row shows the name of the first quiz
        // in the database.
        assertEquals(6, quizzes.getChildCount());
        assertEquals(new DbQueries(list).getQuizlist().get(0).getName(), text(quizzes.getChildAt(0), R.id.tvQuizName));
        assertEquals(View.GONE, quizzes.getChildAt(0).findViewById(R.id.ivLock).getVisibility());
        // Quiz 1 is unlocked, so it shows no lock icon, while quiz 2 is locked and shows one.
        assertEquals(View.VISIBLE, quizzes.getChildAt(1).findViewById(R.id.ivLock).getVisibility());

        quizzes.getChildAt(1).performClick();
        // Clicking a locked row starts no screen and only shows the unlock hint.
        assertNull(started(list));
        assertEquals("You must answer all questions in the quiz correctly to unlock the next quiz!",
                ShadowToast.getTextOfLatestToast());

        quizzes.getChildAt(0).performClick();
        Intent quiz = started(list);
        assertEquals(TestQuestionsActivity.class.getName(), quiz.getComponent().getClassName());
        // The unlocked row starts the question screen and passes quiz id 1 under the extra
        // "BasicQuizid".
        assertEquals(1, quiz.getIntExtra("BasicQuizid", 0));
    }

    /** No ad is served: the banner's box hides and back goes home with no interstitial. */
    @Test
    public void withoutAdsTheBannerHidesAndBackGoesHome() {
        BasicQuizActivity list = start(BasicQuizActivity.class, new Intent());
        assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
        // With no ad, the banner's box is GONE and no interstitial was created, so back goes
        // straight to MainActivity.
        assertNull(list.interstitial);
        list.findViewById(R.id.rlBack).performClick();
        assertEquals(MainActivity.class.getName(), startedScreen(list));
    }
}
