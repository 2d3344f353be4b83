/*
 * Drives TestQuestionsActivity for one quiz id at a time, the way a player does, and checks
 * marking, scoring, paging, favourites, the result dialog and unlocking. Options are picked with
 * TestSupport.option, which tells a right option from a wrong one by the tag 1 on it. Pages are
 * found by question text, not by child index. waitSeconds advances the clock so the quiz's own
 * delayed move to the next page runs. Quiz 1 holds three questions, and each right answer is worth
 * five points.
 */
package com.bellemex.islamicquiz;

import static com.bellemex.islamicquiz.TestSupport.checked;
import static com.bellemex.islamicquiz.TestSupport.idle;
import static com.bellemex.islamicquiz.TestSupport.option;
import static com.bellemex.islamicquiz.TestSupport.start;
import static com.bellemex.islamicquiz.TestSupport.started;
import static com.bellemex.islamicquiz.TestSupport.startedScreen;
import static com.bellemex.islamicquiz.TestSupport.text;
import static com.bellemex.islamicquiz.TestSupport.view;
import static com.bellemex.islamicquiz.TestSupport.waitSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.db.DbQueries;
import com.bellemex.model.AppSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestQuestionsActivityTest {
    /**
     * The colours a chosen option's text is expected to take: GREEN for right, RED for wrong.
     */
    private static final int GREEN = Color.parseColor("#126601");
    private static final int RED = Color.parseColor("#FF0000");

    private TestQuestionsActivity quiz;
    private ViewPager pager;

    private void startQuiz(int id) {
        // The BasicQuizid extra picks the quiz; the result dialog's next and replay intents carry
        // the same key.
        quiz = start(TestQuestionsActivity.class, new Intent().putExtra("BasicQuizid", id));
        pager = quiz.findViewById(R.id.viewPager);
    }

    private View page(int position) {
        // Only pages the pager has built can be found, so position must be the current page or a
        // neighbour; otherwise page throws an AssertionError.
        return TestSupport.page(pager, quiz.questions.get(position).getQname());
    }

    /** Answers each question in turn, the one at wrongAt wrongly, as the quiz moves on by itself. */
    private Dialog answerAll(int wrongAt) {
        for (int i = 0; i < quiz.questions.size(); i++) {
            // i != wrongAt picks the right option everywhere except at wrongAt, so -1 answers all
            // right; the two-second wait lets the quiz move on before the next page is looked up.
            option(page(i), i != wrongAt).performClick();
            waitSeconds(2);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void answeringAPageMarksItAndScoresFivePerRightAnswer() {
        startQuiz(1);
        // At the start only page 0 and its neighbour, page 1, are built.
        assertEquals(2, pager.getChildCount());
        RadioButton right = option(page(0), true);
        right.performClick();
        assertEquals(GREEN, right.getCurrentTextColor());
        assertEquals("5", text(quiz.getWindow().getDecorView(), R.id.tvSetScore));

        // After two seconds the quiz has moved itself to page 1.
        waitSeconds(2);
        assertEquals(1, pager.getCurrentItem());
        RadioButton wrong = option(page(1), false);
        wrong.performClick();
        assertEquals(RED, wrong.getCurrentTextColor());
        // A wrong pick turns red and also shows the right option in green.
        assertEquals(GREEN, option(page(1), true).getCurrentTextColor());
        option(page(1), true).performClick();
        // Clicking the right option after a wrong one adds nothing, so the score stays at the 5
        // from page 0.
        assertEquals("5", text(quiz.getWindow().getDecorView(), R.id.tvSetScore));
    }

    /** A page that the pager destroys and builds again shows the answer given, and takes no other. */
    @Test
    public void anAnsweredPageKeepsItsAnswerWhenThePagerRebuildsIt() {
        startQuiz(1);
        RadioButton right = option(page(0), true);
        String answer = right.getText().toString();
        right.performClick();
        for (int round = 0; round < 5; round++) {
            // Going to page 2 takes page 0 out of the pager's built range, so it is destroyed, and
            // going back to 0 builds it again; five rounds repeat this.
            for (int item : new int[]{1, 2, 1, 0}) {
                pager.setCurrentItem(item);
            }
            assertEquals(answer, checked(page(0)).getText().toString());
        }
        // A later wrong click on answered page 0 must be ignored; the final correct count of 3
        // shows page 0 kept its first, right answer.
        option(page(0), false).performClick();
        option(page(1), true).performClick();
        pager.setCurrentItem(2);
        option(page(2), true).performClick();
        assertEquals("3", text(view(ShadowDialog.getLatestDialog()), R.id.tvCcount));
    }

    @Test
    public void favouriteToggleReachesTheDatabase() {
        startQuiz(1);
        int question = quiz.questions.get(0).getQuestionsid();
        // rlFav toggles the current question, here page 0: the first click stores it as a
        // favourite and the second removes it.
        quiz.findViewById(R.id.rlFav).performClick();
        assertEquals(question, new DbQueries(quiz).getFavQues().get(0).getQuestionsid());
        quiz.findViewById(R.id.rlFav).performClick();
        assertTrue(new DbQueries(quiz).getFavQues().isEmpty());
    }

    @Test
    public void pagingQuittingAndMenu() {
        startQuiz(1);
        quiz.findViewById(R.id.rlNext).performClick();
        // tvQuestionHeader shows the page number counted from 1.
        assertEquals("2", text(quiz.getWindow().getDecorView(), R.id.tvQuestionHeader));
        quiz.findViewById(R.id.rlPrevious).performClick();
        assertEquals(0, pager.getCurrentItem());

        quiz.findViewById(R.id.rlBack).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling the quit dialog starts nothing; idle first runs the dialog's queued click
        // handling.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(started(quiz));
        quiz.findViewById(R.id.rlBack).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(BasicQuizActivity.class.getName(), startedScreen(quiz));

        // rlMenu leaves for BasicQuizActivity at once, with no confirmation dialog.
        quiz.findViewById(R.id.rlMenu).performClick();
        assertEquals(BasicQuizActivity.class.getName(), startedScreen(quiz));
    }

    @Test
    public void allRightUnlocksTheNextQuizAndAddsToTheGlobalScore() {
        startQuiz(1);
        long before = AppSP.getInstance(quiz).readLong(AppSP.GLOBAL_SCORE);
        View result = view(answerAll(-1));
        assertEquals("Congratulations", text(result, R.id.tvCongrats));
        assertEquals("3", text(result, R.id.tvCcount));
        assertEquals("0", text(result, R.id.tvWcount));
        assertEquals(0, new DbQueries(quiz).getIsLocked(2));
        // Three right answers at five each add 15 to the global score.
        assertEquals(before + 15, AppSP.getInstance(quiz).readLong(AppSP.GLOBAL_SCORE));

        // Each call to started takes one intent from the queue, so each button's intent is checked
        // right after its click.
        result.findViewById(R.id.lNext).performClick();
        Intent next = started(quiz);
        assertEquals(TestQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("BasicQuizid", 0));
        result.findViewById(R.id.lReplay).performClick();
        assertEquals(1, started(quiz).getIntExtra("BasicQuizid", 0));
        result.findViewById(R.id.lHome).performClick();
        assertEquals(MainActivity.class.getName(), startedScreen(quiz));
        result.findViewById(R.id.lMenu).performClick();
        assertEquals(BasicQuizActivity.class.getName(), startedScreen(quiz));
    }

    @Test
    public void theLastQuizOffersNoNextQuiz() {
        startQuiz(6);
        // For quiz 6 the result dialog hides lNext even when every answer is right.
        assertEquals(View.GONE, view(answerAll(-1)).findViewById(R.id.lNext).getVisibility());
    }

    /** The unlock rule: all answered and all right, nothing less. */
    @Test
    public void aWrongOrMissingAnswerLeavesTheNextQuizLocked() {
        startQuiz(1);
        long before = AppSP.getInstance(quiz).readLong(AppSP.GLOBAL_SCORE);
        // Index 1 is answered wrongly, leaving two right.
        Dialog dialog = answerAll(1);
        View result = view(dialog);
        assertEquals("Try Again", text(result, R.id.tvCongrats));
        assertEquals("1", text(result, R.id.tvWcount));
        assertEquals(View.GONE, result.findViewById(R.id.lNext).getVisibility());
        assertEquals(1, new DbQueries(quiz).getIsLocked(2));
        // The two right answers still add 10 to the global score, though the quiz was failed.
        assertEquals(before + 10, AppSP.getInstance(quiz).readLong(AppSP.GLOBAL_SCORE));
        // Back on the result dialog returns to BasicQuizActivity.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(BasicQuizActivity.class.getName(), startedScreen(quiz));

        startQuiz(1);
        option(page(0), true).performClick();
        option(page(1), true).performClick();
        // The third page is shown but left unanswered, and rlNext on the last page ends the quiz.
        pager.setCurrentItem(2);
        quiz.findViewById(R.id.rlNext).performClick();
        result = view(ShadowDialog.getLatestDialog());
        // The unanswered question counts as wrong, so one missing answer keeps quiz 2 locked just
        // as a wrong one does.
        assertEquals("2", text(result, R.id.tvCcount));
        assertEquals("1", text(result, R.id.tvWcount));
        assertEquals(1, new DbQueries(quiz).getIsLocked(2));
    }
}
