/*
 * Robolectric tests of DbQueries against the bundled quiz database. They cover its starting
 * contents, writes that a new DbQueries still sees, registration rows, lock lookups for unknown
 * ids, best scores per level and the favourite flag. The exact counts assume each test starts from
 * an unchanged copy of the bundled file, so a test that writes must not rely on another test's
 * writes.
 */
package com.bellemex.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bellemex.model.QuestionList;
import com.bellemex.model.QuestionOption;
import com.bellemex.model.QuizList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DbQueriesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstUseReadsTheBundledQuizzes() {
        DbQueries db = new DbQueries(context);
        ArrayList<QuizList> quizzes = db.getQuizlist();
        // The bundled data holds six quizzes with ids 1 to 6. Only the first is unlocked (lock 0),
        // and each quiz has three questions.
        assertEquals(6, quizzes.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(i + 1, quizzes.get(i).getBasicQuizid());
            assertEquals(i == 0 ? 0 : 1, quizzes.get(i).isLock());
            // The int overload fetches questions by quiz id, while the String overload below
            // fetches them by level.
            assertEquals(3, db.getQuestionslist(i + 1).size());
        }
        for (String level : new String[]{"Easy", "Medium", "Hard"}) {
            ArrayList<QuestionList> questions = db.getQuestionslist(level);
            assertEquals(6, questions.size());
            for (QuestionList question : questions) {
                ArrayList<QuestionOption> options = db.getOptions(question.getQuestionsid());
                assertEquals(4, options.size());
                // Of each question's four options, exactly one is marked correct with iscorrect 1.
                assertEquals(1, options.stream().filter(option -> option.getIscorrect() == 1).count());
            }
        }
        assertTrue(db.getFavQues().isEmpty());
    }

    @Test
    public void changesLastToTheNextStart() {
        // Each step uses a fresh DbQueries, so the checks read what reached the database file, not
        // state held by one instance.
        new DbQueries(context).setLock(2);
        new DbQueries(context).setFvrt(5, 1);
        DbQueries again = new DbQueries(context);
        // setLock(2) unlocks quiz 2, so its lock flag reads back as 0.
        assertEquals(0, again.getIsLocked(2));
        assertEquals(5, again.getFavQues().get(0).getQuestionsid());
    }

    @Test
    public void insertRegisterAddsARow() {
        new DbQueries(context).insertRegister("Amina", "amina@example.com", "Cairo", "1234");
        // Opens the file read-only and directly, bypassing DbQueries, to see the row exactly as
        // stored; the password is kept as given.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("islamicquiz.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("select name, emailaddress, address, Password from register", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Amina", rows.getString(0));
            assertEquals("1234", rows.getString(3));
        }
    }

    @Test
    public void aMissingQuizCountsAsLocked() {
        // An id with no quiz reads as 1, the same as locked.
        assertEquals(1, new DbQueries(context).getIsLocked(99));
    }

    @Test
    public void getScoreIsTheBestOfItsLevelOrZero() {
        DbQueries db = new DbQueries(context);
        assertEquals(0, db.getScore("Hard"));
        db.setScore(40, "Hard", 1000);
        db.setScore(70, "Hard", 2000);
        db.setScore(90, "Easy", 3000);
        db.setScore(20, "Hard", 4000);
        // The Hard scores are 40, 70 and 20, and Easy gets 90. The result is 70, so getScore takes
        // the highest score of the asked level, not the last one or the highest overall.
        assertEquals(70, db.getScore("Hard"));
        // A level with no saved score reads as 0.
        assertEquals(0, db.getScore("Medium"));
    }

    @Test
    public void onlyFlagOneIsAFavourite() {
        DbQueries db = new DbQueries(context);
        // A flag of 2 does not make a favourite; only question 3, flagged 1, is listed.
        db.setFvrt(2, 2);
        db.setFvrt(3, 1);
        ArrayList<QuestionList> favourites = db.getFavQues();
        assertEquals(1, favourites.size());
        assertEquals(3, favourites.get(0).getQuestionsid());
    }
}
