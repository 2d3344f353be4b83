/*
 * Checks the favourites and high-score screens against rows written straight through DbQueries and
 * the saved global score. Each test seeds that data first, then starts the screen with
 * TestSupport.start, which also runs pending main-looper work. The favourites test compares rows
 * with the list fetched before the screen opened, matching them by position.
 */
package com.bellemex.islamicquiz;

import static com.bellemex.islamicquiz.TestSupport.idle;
import static com.bellemex.islamicquiz.TestSupport.start;
import static com.bellemex.islamicquiz.TestSupport.text;
import static com.bellemex.islamicquiz.TestSupport.view;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.db.DbQueries;
import com.bellemex.model.AppSP;
import com.bellemex.model.QuestionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FavouritesAndHighScoreTest {

    @Test
    public void favouritesListAnswerAndUnfavourite() {
        DbQueries db = new DbQueries(RuntimeEnvironment.getApplication());
        // Questions 1 and 4 are marked with flag 1 so the list has two rows; the labels count by
        // row place, Q1 and Q2, not by question id.
        db.setFvrt(1, 1);
        db.setFvrt(4, 1);
        ArrayList<QuestionList> favourites = db.getFavQues();
        FavouriteQuesActivity screen = start(FavouriteQuesActivity.class, new Intent());
        RecyclerView rows = screen.findViewById(R.id.rvFav);
        assertEquals(View.GONE, screen.findViewById(R.id.tvNo).getVisibility());
        assertEquals("Q1. " + favourites.get(0).getQname(), text(rows.getChildAt(0), R.id.tvFav));
        assertEquals("Q2. " + favourites.get(1).getQname(), text(rows.getChildAt(1), R.id.tvFav));

        // Tapping a row, here the second, opens a dialog with that question and its answer.
        rows.getChildAt(1).performClick();
        View popup = view(ShadowDialog.getLatestDialog());
        assertEquals(favourites.get(1).getQname(), text(popup, R.id.tvQues));
        assertEquals("Correct Answer is : The Quran", text(popup, R.id.tvAns));

        rows.getChildAt(0).findViewById(R.id.rlUnFav).performClick();
        // idle runs the main-looper work queued by the unfavourite tap before the database and the
        // list are checked.
        idle();
        assertEquals(1, db.getFavQues().size());
        assertEquals(1, rows.getChildCount());
        // With the first row gone, the former second question moves up and is relabelled Q1, so
        // numbering follows the row's place.
        assertEquals("Q1. " + favourites.get(1).getQname(), text(rows.getChildAt(0), R.id.tvFav));
    }

    @Test
    public void emptyFavouritesSaySo() {
        FavouriteQuesActivity screen = start(FavouriteQuesActivity.class, new Intent());
        // No favourites are written in this test, so the tvNo message shows in place of the list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNo).getVisibility());
    }

    @Test
    public void highScoresShowTheGlobalScoreAndTheBestPerLevel() {
        DbQueries db = new DbQueries(RuntimeEnvironment.getApplication());
        // Two Easy scores, 30 and 50, check that a level shows its larger score; Hard has no row
        // here and shows 0.
        db.setScore(30, "Easy", 1000);
        db.setScore(50, "Easy", 2000);
        db.setScore(20, "Medium", 3000);
        // tvBasicScore shows this saved global score, 45, not any level's row.
        AppSP.getInstance(RuntimeEnvironment.getApplication()).savePreferences(AppSP.GLOBAL_SCORE, 45L);
        View screen = start(HighScoreActivity.class, new Intent()).getWindow().getDecorView();
        assertEquals("45", text(screen, R.id.tvBasicScore));
        assertEquals("50", text(screen, R.id.tvEasyScore));
        assertEquals("20", text(screen, R.id.tvMediumScore));
        assertEquals("0", text(screen, R.id.tvHardScore));
    }
}
