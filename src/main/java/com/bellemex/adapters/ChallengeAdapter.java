/*
 * Builds one ViewPager page per quiz question, loading its options from the database, shuffling
 * them into up to five radio buttons and grading the first choice the player makes. Each page's
 * outcome lives in the static arrMyRecord list, indexed by page position. instantiateItem reads
 * that list to restore an earlier choice, and the answer listener writes to it and then sums it
 * into the score it passes to the activity. After an answer on any page but the last, a delayed
 * runnable advances the pager by one page, and answering the last page computes the totals for the
 * activity's score dialog. GetOptions must run before a page's buttons are filled, since both use
 * the objanswers field.
 */
package com.bellemex.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.db.DbQueries;
import com.bellemex.islamicquiz.BaseActivity;
import com.bellemex.islamicquiz.ChallengeTestActivity;
import com.bellemex.islamicquiz.R;
import com.bellemex.model.MyRecord;
import com.bellemex.model.QuestionList;
import com.bellemex.model.QuestionOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ChallengeAdapter extends PagerAdapter {

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * posted page move runs on that thread, normally the UI thread.
     */
    Handler handler;
    Context context;
    /**
     * Icon resources laid over a page's options to mark a right or wrong answer; createView adds
     * them.
     */
    final int correctId = R.drawable.img_6;
    final int wrongId = R.drawable.img_5;
    /**
     * Questions in page order: page i shows arrQue.get(i) and pairs with arrMyRecord.get(i).
     */
    ArrayList<QuestionList> arrQue = new ArrayList<>();
    /**
     * Moves the pager one page forward with animation; posted one second after an answer, and
     * cancelled by the page listener if a page is selected first.
     */
    Runnable next;
    ChallengeTestActivity test;
    ViewPager myPager;
    /**
     * Options of the page being built. GetOptions replaces the list and instantiateItem shuffles
     * and reads it straight after, so it only ever holds the latest page's options.
     */
    ArrayList<QuestionOption> objanswers = new ArrayList<>();
    /**
     * One record per question: ans is 0 unanswered, 1 correct or 2 wrong; cbSelected is 0 or the
     * id of the chosen radio button; score is 0 or 10. The field is static, so each new adapter
     * replaces the list an earlier one filled.
     */
    public static ArrayList<MyRecord> arrMyRecord;
    /**
     * Totals for the last page's dialog, recomputed from arrMyRecord each time that page is
     * answered.
     */
    private int count = 0, correctCount = 0;
    private String tag = ChallengeAdapter.class.getSimpleName();
    /**
     * Sum of every record's score, recomputed in full after each answer rather than incremented.
     */
    int score = 0;
    private final DbQueries db;
    /**
     * Drawn once per adapter, so the pager builds a page's options in the same order every time.
     */
    private final long seed = new Random().nextLong();


    /**
     * Wires the auto-advance runnable and the page listener to mPager, stores the question list,
     * reports a score of 0 to the activity and fills arrMyRecord with blank records. The records
     * are sized once from the list, so questions added to it later would have pages but no
     * records.
     */
    public ChallengeAdapter(Context context, ArrayList<QuestionList> list, ChallengeTestActivity test, ViewPager mPager) {
        next = new Runnable() {
            @Override
            public void run() {

                // Reads the current item when the delay ends, so it advances from wherever the
                // pager is at that moment.
                myPager.setCurrentItem(myPager.getCurrentItem() + 1, true);

            }
        };
        handler = new Handler();
        // Moving to a page drops the move that an answer left pending, so no question is skipped.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                handler.removeCallbacks(next);
            }
        });
        this.context = context;
        db = new DbQueries(this.context);
        this.test = test;
        this.arrQue = list;
        this.myPager = mPager;
        arrMyRecord = new ArrayList<>(arrQue.size());
        // Starts the activity's score display at 0 before any page is answered.
        this.test.setScore(score);


        init();


    }

    /**
     * Replaces arrMyRecord with one blank record per question: no answer, no chosen button, not
     * attempted, score 0. An empty question list gives an empty record list and no pages.
     */
    void init() {
        arrMyRecord = new ArrayList<>(arrQue.size());

        for (int i = 0; i < arrQue.size(); i++) {
            MyRecord mr = new MyRecord();
            mr.setAns(0);
            mr.setCbSelected(0);
            mr.setAttempted(false);
            mr.setScore(0);
            arrMyRecord.add(mr);
        }

    }

    @Override
    public int getCount() {
        return arrQue.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their root view, which instantiateItem returns.
        return view == o;
    }

    /**
     * Inflates the page for question i, fills its options, then restores a saved choice or
     * attaches a one-time grading listener, and adds the view to the container. The pager calls
     * this again whenever a destroyed page comes back into range, so the page must be rebuilt from
     * arrMyRecord and the seeded shuffle alone.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int i) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, so the view is added to the container explicitly at the end.
        View view = inflater.inflate(R.layout.item_test_questions, container, false);

        TextView tvQuestion = view.findViewById(R.id.tvQuestion);
        tvQuestion.setText(arrQue.get(i).getQname());
        final RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        final RadioButton RdoOne = view.findViewById(R.id.rdOne);
        final RadioButton Rdotwo = view.findViewById(R.id.rdTwo);
        final RadioButton Rdothree = view.findViewById(R.id.rdThree);
        final RadioButton Rdofour = view.findViewById(R.id.rdFour);
        final RadioButton Rdofive = view.findViewById(R.id.rdFive);
        // The right or wrong icon for this page is added to this layout.
        final RelativeLayout rl = view.findViewById(R.id.rl);


        Log.e("Questionsid", arrQue.get(i).getQuestionsid() + "\n objquestion.size():" + arrQue.size());
        // Loads this question's options into objanswers; the shuffle and the button loop below
        // read that field, so this call must come first.
        GetOptions(arrQue.get(i).getQuestionsid());
        // Options are shuffled the same way each time the pager builds this page, so a page it
        // rebuilds after destroying it keeps its order.
        Collections.shuffle(objanswers, new Random(seed + i));
        // Option j fills the j-th button, makes it visible and tags it with the option's correct
        // flag, which the listener compares with 1. Only the first five options get a button; with
        // three options only the first three buttons are set here.
        for (int j = 0; j < objanswers.size(); j++) {
            if (j == 0) {
                RdoOne.setVisibility(View.VISIBLE);
                RdoOne.setText(objanswers.get(0).getOtionsname());
                RdoOne.setTag(objanswers.get(0).getIscorrect());
            } else if (j == 1) {
                Rdotwo.setVisibility(View.VISIBLE);
                Rdotwo.setText(objanswers.get(1).getOtionsname());
                Rdotwo.setTag(objanswers.get(1).getIscorrect());

            } else if (j == 2) {
                Rdothree.setVisibility(View.VISIBLE);
                Rdothree.setText(objanswers.get(2).getOtionsname());
                Rdothree.setTag(objanswers.get(2).getIscorrect());


            } else if (j == 3) {
                Rdofour.setVisibility(View.VISIBLE);
                Rdofour.setText(objanswers.get(3).getOtionsname());
                Rdofour.setTag(objanswers.get(3).getIscorrect());

            } else if (j == 4) {
                Rdofive.setVisibility(View.VISIBLE);
                Rdofive.setText(objanswers.get(4).getOtionsname());
                Rdofive.setTag(objanswers.get(4).getIscorrect());
            }
        }
        // A nonzero cbSelected is the view id of the button chosen earlier. Checking it here
        // restores the choice; an answered page gets no listener, so it is not answered again.
        if (arrMyRecord.get(i).getCbSelected() != 0) {
            RadioButton checked = view.findViewById(arrMyRecord.get(i).getCbSelected());
            checked.setChecked(true);
        }
        // Attached only to unanswered pages, and it removes itself as its first step, so only the
        // first choice on a page is graded and later taps change no record or score.
        if (arrMyRecord.get(i).getCbSelected() == 0) radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
                    radioGroup.setOnCheckedChangeListener(null);
                    switch (checkedId) {
                        // Each case follows the same steps for its own button: mark attempted; if
                        // its tag is 1, show it bold green, add the right icon, play sound 1 and
                        // record ans 1 with score 10; otherwise show it bold red, show the first
                        // other button tagged 1 in bold green, add the wrong icon, play sound 0
                        // and record ans 2, leaving score at 0. Then queue the move to the next
                        // page and save the button id.
                        case R.id.rdOne:
                            // Handles the callback only when this button is the one now checked.
                            if (RdoOne.isChecked()) {
                                arrMyRecord.get(i).setAttempted(true);
                                if ((int) (RdoOne.getTag()) == 1) {
                                    RdoOne.setTextColor(Color.parseColor("#126601"));
                                    RdoOne.setTypeface(null, Typeface.BOLD);

                                    createView(rl, correctId, RdoOne.getX(), RdoOne.getY());
                                    BaseActivity.playSound(1);
                                    arrMyRecord.get(i).setAns(1);
                                    arrMyRecord.get(i).setScore(10);

                                } else {
                                    // Scans the other buttons in a fixed order and highlights only
                                    // the first one tagged 1.
                                    if ((int) (Rdotwo.getTag()) == 1) {
                                        Rdotwo.setTextColor(Color.parseColor("#126601"));
                                        Rdotwo.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdothree.getTag()) == 1) {
                                        Rdothree.setTextColor(Color.parseColor("#126601"));
                                        Rdothree.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdofour.getTag()) == 1) {
                                        Rdofour.setTextColor(Color.parseColor("#126601"));
                                        Rdofour.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdofive.getTag()) == 1) {
                                        Rdofive.setTextColor(Color.parseColor("#126601"));
                                        Rdofive.setTypeface(null, Typeface.BOLD);

                                    }
                                    RdoOne.setTextColor(Color.parseColor("#FF0000"));
                                    RdoOne.setTypeface(null, Typeface.BOLD);

                                    BaseActivity.playSound(0);
                                    arrMyRecord.get(i).setAns(2);
                                    createView(rl, wrongId, RdoOne.getX(), RdoOne.getY());
                                }
                                // No move is queued from the last page, since there is no next
                                // page; its answer ends the quiz instead.
                                if (i < arrQue.size() - 1) {
                                    handler.postDelayed(next, 1000);
                                }
                                // Saving the button id is what lets a rebuilt page show this
                                // choice and skip the listener.
                                arrMyRecord.get(i).setCbSelected(R.id.rdOne);
                            }
                            break;
                        case R.id.rdTwo:
                            if (Rdotwo.isChecked()) {
                                arrMyRecord.get(i).setAttempted(true);
                                if ((int) (Rdotwo.getTag()) == 1) {
                                    Rdotwo.setTextColor(Color.parseColor("#126601"));
                                    Rdotwo.setTypeface(null, Typeface.BOLD);
                                    arrMyRecord.get(i).setAns(1);
                                    arrMyRecord.get(i).setScore(10);

                                    createView(rl, correctId, Rdotwo.getX(), Rdotwo.getY());
                                    BaseActivity.playSound(1);
                                } else {
                                    Rdotwo.setTextColor(Color.parseColor("#FF0000"));
                                    Rdotwo.setTypeface(null, Typeface.BOLD);

                                    if ((int) (RdoOne.getTag()) == 1) {
                                        RdoOne.setTextColor(Color.parseColor("#126601"));
                                        RdoOne.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdothree.getTag()) == 1) {
                                        Rdothree.setTextColor(Color.parseColor("#126601"));
                                        Rdothree.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdofour.getTag()) == 1) {
                                        Rdofour.setTextColor(Color.parseColor("#126601"));
                                        Rdofour.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdofive.getTag()) == 1) {
                                        Rdofive.setTextColor(Color.parseColor("#126601"));
                                        Rdofive.setTypeface(null, Typeface.BOLD);

                                    }
                                    BaseActivity.playSound(0);
                                    arrMyRecord.get(i).setAns(2);
                                    createView(rl, wrongId, Rdotwo.getX(), Rdotwo.getY());
                                }
                                if (i < arrQue.size() - 1) {
                                    handler.postDelayed(next, 1000);
                                }
                                arrMyRecord.get(i).setCbSelected(R.id.rdTwo);


                            }
                            break;
                        case R.id.rdThree:
                            if (Rdothree.isChecked()) {
                                arrMyRecord.get(i).setAttempted(true);
                                if ((int) (Rdothree.getTag()) == 1) {
                                    Rdothree.setTextColor(Color.parseColor("#126601"));
                                    Rdothree.setTypeface(null, Typeface.BOLD);
                                    arrMyRecord.get(i).setAns(1);
                                    arrMyRecord.get(i).setScore(10);

                                    createView(rl, correctId, Rdothree.getX(), Rdothree.getY());
                                    BaseActivity.playSound(1);
                                } else {
                                    Rdothree.setTextColor(Color.parseColor("#FF0000"));
                                    Rdothree.setTypeface(null, Typeface.BOLD);

                                    if ((int) (Rdotwo.getTag()) == 1) {
                                        Rdotwo.setTextColor(Color.parseColor("#126601"));
                                        Rdotwo.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (RdoOne.getTag()) == 1) {
                                        RdoOne.setTextColor(Color.parseColor("#126601"));
                                        RdoOne.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdofour.getTag()) == 1) {
                                        Rdofour.setTextColor(Color.parseColor("#126601"));
                                        Rdofour.setTypeface(null, Typeface.BOLD);

                                    } else if ((int) (Rdofive.getTag()) == 1) {
                                        Rdofive.setTextColor(Color.parseColor("#126601"));
                                        Rdofive.setTypeface(null, Typeface.BOLD);

                                    }
                                    BaseActivity.playSound(0);
                                    arrMyRecord.get(i).setAns(2);
                                    createView(rl, wrongId, Rdothree.getX(), Rdothree.getY());
                                }
                                if (i < arrQue.size() - 1) {
                                    handler.postDelayed(next, 1000);
                                }
                                arrMyRecord.get(i).setCbSelected(R.id.rdThree);


                            }
                            break;
                        case R.id.rdFour:
                            if (Rdofour.isChecked()) {
                                arrMyRecord.get(i).setAttempted(true);
                                if ((int) (Rdofour.getTag()) == 1) {
                                    Rdofour.setTextColor(Color.parseColor("#126601"));
                                    Rdofour.setTypeface(null, Typeface.BOLD);
                                    arrMyRecord.get(i).setAns(1);
                                    arrMyRecord.get(i).setScore(10);

                                    createView(rl, correctId, Rdofour.getX(), Rdofour.getY());
                                    BaseActivity.playSound(1);
                                } else {
                                    Rdofour.setTextColor(Color.parseColor("#FF0000"));
                                    Rdofour.setTypeface(null, Typeface.BOLD);

                                    if ((int) (Rdotwo.getTag()) == 1) {
                                        Rdotwo.setTextColor(Color.parseColor("#126601"));
                                        Rdotwo.setTypeface(null, Typeface.BOLD);
                                    } else if ((int) (Rdothree.getTag()) == 1) {
                                        Rdothree.setTextColor(Color.parseColor("#126601"));
                                        Rdothree.setTypeface(null, Typeface.BOLD);
                                    } else if ((int) (RdoOne.getTag()) == 1) {
                                        RdoOne.setTextColor(Color.parseColor("#126601"));
                                        RdoOne.setTypeface(null, Typeface.BOLD);
                                    } else if ((int) (Rdofive.getTag()) == 1) {
                                        Rdofive.setTextColor(Color.parseColor("#126601"));
                                        Rdofive.setTypeface(null, Typeface.BOLD);
                                    }
                                    BaseActivity.playSound(0);
                                    arrMyRecord.get(i).setAns(2);
                                    createView(rl, wrongId, Rdofour.getX(), Rdofour.getY());
                                }
                                if (i < arrQue.size() - 1) {
                                    handler.postDelayed(next, 1000);
                                }
                                arrMyRecord.get(i).setCbSelected(R.id.rdFour);
                            }
                            break;
                        case R.id.rdFive:
                            if (Rdofive.isChecked()) {
                                arrMyRecord.get(i).setAttempted(true);
                                if ((int) (Rdofive.getTag()) == 1) {
                                    Rdofive.setTextColor(Color.parseColor("#126601"));
                                    Rdofive.setTypeface(null, Typeface.BOLD);
                                    arrMyRecord.get(i).setAns(1);
                                    arrMyRecord.get(i).setScore(10);

                                    createView(rl, correctId, Rdofive.getX(), Rdofive.getY());
                                    BaseActivity.playSound(1);
                                } else {
                                    Rdofive.setTextColor(Color.parseColor("#FF0000"));
                                    Rdofive.setTypeface(null, Typeface.BOLD);

                                    if ((int) (Rdotwo.getTag()) == 1) {
                                        Rdotwo.setTextColor(Color.parseColor("#126601"));
                                        Rdotwo.setTypeface(null, Typeface.BOLD);
                                    } else if ((int) (Rdothree.getTag()) == 1) {
                                        Rdothree.setTextColor(Color.parseColor("#126601"));
                                        Rdothree.setTypeface(null, Typeface.BOLD);
                                    } else if ((int) (Rdofour.getTag()) == 1) {
                                        Rdofour.setTextColor(Color.parseColor("#126601"));
                                        Rdofour.setTypeface(null, Typeface.BOLD);
                                    } else if ((int) (RdoOne.getTag()) == 1) {
                                        RdoOne.setTextColor(Color.parseColor("#126601"));
                                        RdoOne.setTypeface(null, Typeface.BOLD);
                                    }
                                    arrMyRecord.get(i).setAns(2);
                                    createView(rl, wrongId, Rdofive.getX(), Rdofive.getY());
                                    BaseActivity.playSound(0);
                                }
                                if (i < arrQue.size() - 1) {
                                    handler.postDelayed(next, 1000);
                                }
                                arrMyRecord.get(i).setCbSelected(R.id.rdFive);

                            }
                            break;
                    }
                    // Summed over all records: three correct answers and two wrong give 3 × 10 + 2
                    // × 0 = 30.
                    score = 0;
                    for (int j = 0; j < arrMyRecord.size(); j++) {
                        score += arrMyRecord.get(j).getScore();
                    }
                    test.setScore(score);
                    // Answering the last page ends the quiz whether or not earlier pages were
                    // answered.
                    if (i == arrQue.size() - 1) {
                        count = 0;
                        // count is the number of attempted pages and correctCount the number with
                        // ans 1, so unanswered pages count toward neither.
                        for (int k = 0; k < arrMyRecord.size(); k++) {
                            if (arrMyRecord.get(k).isAttempted()) {
                                count++;
                            }
                        }
                        Log.i(tag, "Count :" + count);

                        correctCount = 0;
                        for (int j = 0; j < arrMyRecord.size(); j++) {
                            if (arrMyRecord.get(j).getAns() == 1) {
                                correctCount++;
                            }
                        }

                        // The score argument is correctCount × 10, which matches score since only
                        // correct answers earn 10. With 10 questions, 7 attempted and 5 right, the
                        // dialog gets 5, 7 and 50.
                        test.showScoreDialog(correctCount, count, correctCount * 10);

                    }

                });
        // The returned view is the key that isViewFromObject matches and destroyItem removes.
        container.addView(view, 0);
        return view;
    }

    /**
     * Removes the page's root view from the pager. Its record in arrMyRecord stays, so the page
     * can be rebuilt later with the same choice.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Replaces objanswers with the options stored for question id qsid and logs each option's
     * name; instantiateItem shuffles the list afterwards.
     */
    public void GetOptions(int qsid) {

        objanswers = db.getOptions(qsid);
        for (int k = 0; k < objanswers.size(); k++) {
            Log.d("first", "" + objanswers.get(k).getOtionsname());
        }
    }

    void showToast(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Adds a new icon view showing imageId to parentLayout, centered and sized to the icon_size
     * dimension in both width and height. Each call adds another view, and the icon stays until
     * the page view is removed.
     */
    void createView(RelativeLayout parentLayout, int imageId, float x, float y) {
        final ImageView imageView = new ImageView(context);
        imageView.setId(0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.height = (int)(context.getResources().getDimension(R.dimen.icon_size));
        params.width = (int)(context.getResources().getDimension(R.dimen.icon_size));
        imageView.setLayoutParams(params);
        imageView.setImageResource(imageId);
        parentLayout.addView(imageView);

    }


}
