/*
 * Robolectric tests of the challenge flow: picking a level, the timed test screen, its result
 * dialog and sharing that dialog. Each test starts ChallengeTestActivity with a "level" extra. It
 * then drives the ViewPager through TestSupport helpers that find a page by its question text,
 * pick the right or wrong option, and move the clock on. Results are read from the views of the
 * activity's dialog field and from DbQueries. Each level holds six questions, and on Easy a right
 * answer is worth ten points, so six right give 60.
 */
package com.bellemex.islamicquiz;

import static com.bellemex.islamicquiz.TestSupport.checked;
import static com.bellemex.islamicquiz.TestSupport.idle;
import static com.bellemex.islamicquiz.TestSupport.option;
import static com.bellemex.islamicquiz.TestSupport.page;
import static com.bellemex.islamicquiz.TestSupport.start;
import static com.bellemex.islamicquiz.TestSupport.started;
import static com.bellemex.islamicquiz.TestSupport.startedScreen;
import static com.bellemex.islamicquiz.TestSupport.text;
import static com.bellemex.islamicquiz.TestSupport.view;
import static com.bellemex.islamicquiz.TestSupport.waitSeconds;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.db.DbQueries;
import com.bellemex.model.QuestionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    /**
     * The result dialog's five star views; wonStars counts those whose background was created from
     * star_1.
     */
    private static final int[] STARS = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};

    private ChallengeTestActivity test;
    private ViewPager pager;

    private void startLevel(String level) {
        test = start(ChallengeTestActivity.class, new Intent().putExtra("level", level));
        pager = test.findViewById(R.id.vpChallenge);
    }

    /** Answers the first {@code right} questions right and the others wrong; the last answer ends the test. */
    private View answerAll(int right) {
        // Pages are looked up by question text rather than by index, and the clock moves one
        // second after each answer before the next one.
        for (int i = 0; i < test.arrQue.size(); i++) {
            option(page(pager, test.arrQue.get(i).getQname()), i < right).performClick();
            waitSeconds(1);
        }
        return view(test.dialog);
    }

    /** Next on every page: on the last one it ends the test. */
    private View skipAll() {
        for (int i = 0; i < test.arrQue.size(); i++) {
            test.findViewById(R.id.rlNext).performClick();
        }
        idle();
        return view(test.dialog);
    }

    private int wonStars(View result) {
        int won = 0;
        for (int star : STARS) {
            if (shadowOf(result.findViewById(star).getBackground()).getCreatedFromResId() == R.drawable.star_1) {
                won++;
            }
        }
        return won;
    }

    @Test
    public void levelPickOpensTheTestWithThatLevel() {
        ChallengeQuizActivity pick = start(ChallengeQuizActivity.class, new Intent());
        // btnMeduiem is the Medium button, and index i pairs each button with the level extra it
        // must send.
        int[] buttons = {R.id.btnEasy, R.id.btnMeduiem, R.id.btnHard};
        String[] levels = {"Easy", "Medium", "Hard"};
        for (int i = 0; i < buttons.length; i++) {
            pick.findViewById(buttons[i]).performClick();
            Intent intent = started(pick);
            assertEquals(ChallengeTestActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(levels[i], intent.getStringExtra("level"));
        }
    }

    @Test
    public void testLoadsItsLevelWithItsTimeLimitAndPages() {
        startLevel("Medium");
        View screen = test.getWindow().getDecorView();
        assertEquals("Medium", text(screen, R.id.tvLevel));
        assertEquals(6, test.arrQue.size());
        for (QuestionList question : test.arrQue) {
            assertEquals("Medium", question.getQLevel());
        }
        // Starting the test requests both external storage permissions, read before write.
        assertArrayEquals(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(test).getLastRequestedPermission().requestedPermissions);

        test.findViewById(R.id.rlNext).performClick();
        // Headings count from 1, so page index 1 shows "Question 2".
        assertEquals("Question 2", text(screen, R.id.tvHeading));
        test.findViewById(R.id.rlPrev).performClick();
        assertEquals(0, pager.getCurrentItem());

        // Medium allows 240 seconds. At 239 the result dialog is still hidden, and one second
        // later it shows.
        waitSeconds(239);
        assertFalse(test.dialog.isShowing());
        waitSeconds(1);
        assertTrue(test.dialog.isShowing());

        test.findViewById(R.id.rlBack).performClick();
        // Back first asks for confirmation, and only the positive button leaves for the level pick
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ChallengeQuizActivity.class.getName(), startedScreen(test));
    }

    /** A page that the pager destroys and builds again shows the answer given, and takes no other. */
    @Test
    public void anAnsweredPageKeepsItsAnswerWhenThePagerRebuildsIt() {
        startLevel("Easy");
        String question = test.arrQue.get(0).getQname();
        RadioButton right = option(page(pager, question), true);
        String answer = right.getText().toString();
        right.performClick();
        // The pager moves three pages away and back, five times over, so the pager drops and
        // rebuilds page 0. Each time, the rebuilt page must still show the first answer checked.
        for (int round = 0; round < 5; round++) {
            for (int item : new int[]{1, 2, 3, 2, 1, 0}) {
                pager.setCurrentItem(item);
            }
            assertEquals(answer, checked(page(pager, question)).getText().toString());
        }
        // A second, wrong pick on the already answered page is ignored, as the counts below show.
        option(page(pager, question), false).performClick();
        // Next on the last page, index 5, ends the test.
        pager.setCurrentItem(5);
        test.findViewById(R.id.rlNext).performClick();
        assertEquals("1", text(view(test.dialog), R.id.tvCcount));
        // Only the first answer counted: 1 right and a score of 10.
        assertEquals("10", text(view(test.dialog), R.id.tvMyTotalScore));
    }

    /** Leaving the test for a while: the clock stops meanwhile and goes on when the user is back. */
    @Test
    public void theCountdownGoesOnAfterTheTestIsLeftAndResumed() {
        ActivityController<ChallengeTestActivity> controller =
                Robolectric.buildActivity(ChallengeTestActivity.class, new Intent().putExtra("level", "Hard")).setup();
        test = controller.get();
        // Hard allows 180 seconds. The 60 seconds before the pause plus 120 after it reach the
        // limit, so the 200 paused seconds do not count.
        waitSeconds(60);
        controller.pause();
        waitSeconds(200);
        controller.resume();
        waitSeconds(119);
        assertFalse(test.dialog.isShowing());
        waitSeconds(1);
        assertTrue(test.dialog.isShowing());
    }

    @Test
    public void resultSavesTheScoreAndShowsTheBestCountsVerdictAndStars() {
        startLevel("Easy");
        View result = answerAll(6);
        assertEquals("60", text(result, R.id.tvMyTotalScore));
        assertEquals("60", text(result, R.id.tvTotalScore));
        assertEquals("6", text(result, R.id.tvCcount));
        assertEquals("0", text(result, R.id.tvWcount));
        assertEquals("Excellent", text(result, R.id.tvCongrats));
        assertEquals(3, wonStars(result));
        // The 60 is stored as the Easy score.
        assertEquals(60, new DbQueries(test).getScore("Easy"));

        // Replay restarts the same level, Home opens MainActivity, and Menu opens the level pick
        // screen.
        result.findViewById(R.id.lReplay).performClick();
        assertEquals("Easy", started(test).getStringExtra("level"));
        result.findViewById(R.id.lHome).performClick();
        assertEquals(MainActivity.class.getName(), startedScreen(test));
        result.findViewById(R.id.lMenu).performClick();
        assertEquals(ChallengeQuizActivity.class.getName(), startedScreen(test));

        startLevel("Easy");
        // In a second run every page is skipped, so no answer is right and all six count as wrong.
        result = skipAll();
        assertEquals("0", text(result, R.id.tvMyTotalScore));
        // This still reads 60 although the run scored 0.
        assertEquals("60", text(result, R.id.tvTotalScore));
        assertEquals("6", text(result, R.id.tvWcount));
        assertEquals("Try Again", text(result, R.id.tvCongrats));
        assertEquals(0, wonStars(result));
    }

    @Test
    public void starsAndVerdictDependOnTheLevel() {
        startLevel("Medium");
        // Five of six right on Medium gives "Good" with one star, while all six on Hard gives
        // "Excellent" with no star. So the star count depends on the level, not only on the
        // verdict.
        View result = answerAll(5);
        assertEquals("Good", text(result, R.id.tvCongrats));
        assertEquals(1, wonStars(result));

        startLevel("Hard");
        result = answerAll(6);
        assertEquals("Excellent", text(result, R.id.tvCongrats));
        assertEquals(0, wonStars(result));
    }

    @Test
    public void timeRunningOutEndsTheTestAndTheTimeTakenIsPadded() {
        startLevel("Hard");
        // Hard's time runs out after 180 seconds and the result opens by itself.
        waitSeconds(180);
        View result = view(test.dialog);
        assertEquals("02:59", text(result, R.id.tvTotalTime));
        // The time taken reads 02:59, padded, while the on-screen clock stops at 0:0 without
        // padding.
        assertEquals("0:0", text(test.getWindow().getDecorView(), R.id.tvSetTime));

        startLevel("Easy");
        waitSeconds(5);
        // Five seconds and then skipping every page gives 00:05, with minutes and seconds padded
        // to two digits.
        assertEquals("00:05", text(skipAll(), R.id.tvTotalTime));
    }

    /** The media store as a device has it: inserted images are written to a file. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The file openFile opens for every uri; the test sets it before registering the provider.
         */
        static File image;
        /**
         * Values of the last insert, kept for the test to check.
         */
        static ContentValues inserted;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Every insert gets id 1, so the test can predict the uri the share intent carries.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens in whatever mode the caller asks, so an image written through this uri lands
            // in the temp file.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * The other provider calls return null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharePutsTheScoreboardInTheMediaStoreAndOffersIt() throws Exception {
        MediaStoreProvider.image = File.createTempFile("scoreboard", ".jpg");
        // Registering under MediaStore.AUTHORITY sends the app's media store calls to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        startLevel("Easy");
        skipAll().findViewById(R.id.lShare).performClick();

        assertEquals("image/jpeg", MediaStoreProvider.inserted.getAsString(MediaStore.Images.Media.MIME_TYPE));
        byte[] jpeg = Files.readAllBytes(MediaStoreProvider.image.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the written file is a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Intent chooser = started(test);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is the external images uri with id 1, the same uri the insert
        // returned.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
