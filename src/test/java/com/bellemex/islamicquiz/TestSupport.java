package com.bellemex.islamicquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Drives the app the way a user does: starts screens with the app's intents, lets time pass. */
final class TestSupport {
    static final int[] OPTIONS = {R.id.rdOne, R.id.rdTwo, R.id.rdThree, R.id.rdFour, R.id.rdFive};

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The intent of the next screen the activity started, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedScreen(Activity activity) {
        Intent intent = started(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View view(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The page that the pager built for this question. */
    static View page(ViewGroup pager, String question) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.tvQuestion).equals(question)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page built for " + question);
    }

    /** A shown option of the page, the right one or a wrong one. */
    static RadioButton option(View page, boolean right) {
        for (int id : OPTIONS) {
            RadioButton button = page.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && ((int) button.getTag() == 1) == right) {
                return button;
            }
        }
        throw new AssertionError("no such option");
    }

    /** The option that shows as chosen on the page. */
    static RadioButton checked(View page) {
        RadioGroup group = page.findViewById(R.id.radioGroup);
        return group.findViewById(group.getCheckedRadioButtonId());
    }

    private TestSupport() {
    }
}
