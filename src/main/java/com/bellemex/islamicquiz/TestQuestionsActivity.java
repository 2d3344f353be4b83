/*
 * Runs one quiz: it loads the questions for the quiz id passed in the intent, shuffles them, and
 * shows one per page in a ViewPager. Each page is built by the inner adapter, which loads that
 * question's options and records the first pick in three arrays shared with the activity:
 * arrRecord, arrAns and arrAttempted. After a pick the page is coloured, a sound plays, and a
 * Runnable posted on the Handler moves to the next page two seconds later. Answering the last
 * page, or pressing Next on it, tallies the arrays, passes the next quiz id to setLock when every
 * answer is right, and opens a score dialog. That dialog adds to a stored global score once per
 * run and offers next, replay, home and menu.
 */
package com.bellemex.islamicquiz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.db.DbQueries;
import com.bellemex.islamicquiz.databinding.ActivityTestQuestionsBinding;
import com.bellemex.islamicquiz.databinding.ItemTestQuestionsBinding;
import com.bellemex.model.AppSP;
import com.bellemex.model.QuestionList;
import com.bellemex.model.QuestionOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Every clickable row registers this activity as its listener, and onClick hands each click to
 * BaseActivity before handling it here.
 */
public class TestQuestionsActivity extends BaseActivity {
    private static final String TAG = "TestQuestionsActivity";
    private ActivityTestQuestionsBinding binding;
    /**
     * Several methods assign a new DbQueries to this field, so code should not count on keeping
     * the instance made in onCreate.
     */
    DbQueries db;
    private Context context;
    TextView tvQuestionlist;
    /**
     * Only sets the header for the first page in onCreate; after that, onPageSelected writes the
     * header from the page index.
     */
    int questionCount = 1;
    /**
     * GetBasicQuizQuestions replaces this list wholesale, and its shuffled order is the order of
     * the pages.
     */
    ArrayList<QuestionList> questions = new ArrayList<>();
    /**
     * Overwritten by GetOptions each time a page is built, so it only holds the options of the
     * page built most recently.
     */
    ArrayList<QuestionOption> options = new ArrayList<>();
    /**
     * The adapter constructor allocates this array and the two below it together, with one slot
     * per question indexed by pager position; they stay null until an adapter is set.
     */
    int[] arrRecord;
    // per question: 0 = unanswered, 1 = correct, 2 = wrong
    int[] arrAns;
    /**
     * Becomes true once any option on that page is picked, right or wrong, and is counted at the
     * end to tell whether every question was answered.
     */
    boolean[] arrAttempted;
    /**
     * correctCount is recomputed from arrAns at the end of the quiz. BasicQuizid comes from the
     * intent and is used again to pick the next quiz.
     */
    int correctCount = 0,BasicQuizid;
    /**
     * Created in onCreate, so it posts to the main thread, where the pager can be moved.
     */
    Handler handler;
    /**
     * Number of answered questions, recounted from arrAttempted each time the quiz ends.
     */
    int count = 0;
    /**
     * Drawables laid over the centre of a page by createView after a right or wrong pick.
     */
    final int correctId = R.drawable.img_6;
    final int wrongId = R.drawable.img_5;
    AppSP sp;
    /**
     * False for each new activity instance; showScoreDialog sets it so the score is added only the
     * first time the dialog is shown.
     */
    boolean scoreAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_questions);
        context = this;
        sp=AppSP.getInstance(this);

        handler = new Handler();
        db = new DbQueries(context);
        // Five rows share one listener, and onClick tells them apart by view id.
        binding.rlFav.setOnClickListener(this);
        binding.rlBack.setOnClickListener(this);
        binding.rlMenu.setOnClickListener(this);
        binding.rlNext.setOnClickListener(this);
        binding.rlPrevious.setOnClickListener(this);

        // Falls back to 0 when the intent carries no "BasicQuizid" extra.
        BasicQuizid=getIntent().getIntExtra("BasicQuizid",0);
        Log.e("Quizid",BasicQuizid+" "+BasicQuizid);
        // Must run before anything reads the tracking arrays, because it is the step that sets the
        // adapter that allocates them.
        GetBasicQuizQuestions(BasicQuizid);
        binding.tvQuestionHeader.setText(String.valueOf(questionCount));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moving to a page drops the move that an answer left pending, so no question is
                // skipped.
                handler.removeCallbacks(next);
                // The header is 1-based, so page 0 shows "1".
                binding.tvQuestionHeader.setText(String.valueOf(i + 1));
                // For example, with 10 questions page 9 is the last one, so the button there reads
                // finish instead of skip.
                if (i == questions.size()-1) {
                    binding.tvSkip.setText(getResources().getString(R.string.finish));
                }else {
                    binding.tvSkip.setText(getResources().getString(R.string.skip));
                }
                // The icon is refreshed on every page change, so each page shows the favourite
                // flag (1 or not) of its own question.
                String type = questions.get(binding.viewPager.getCurrentItem()).isFavorite() == 1 ? "favorite" : "null";
                if (type.equalsIgnoreCase("favorite")) {
                    binding.ivFav.setBackgroundResource(R.drawable.like);
                } else {
                    binding.ivFav.setBackgroundResource(R.drawable.heart);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        createAd(context);
    }

    /**
     * Moves exactly one page forward with smooth scrolling. It is posted 2000 ms after each pick
     * and cancelled by any page change.
     */
    Runnable next = new Runnable() {

        @Override
        public void run() {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1,true);
        }
    };

    @Override
    public void onBackPressed() {
        // Asks before leaving. Yes dismisses the dialog, calls createFullAdd and then passes
        // BasicQuizActivity to intentCallBack; No only dismisses it.
        new MyAlertDialog(context, "Basic Quiz", "Do you want to Quit the quiz?", "Yes", "No", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            createFullAdd();
            intentCallBack(context,BasicQuizActivity.class);

        }, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The on-screen back row goes through the same confirmation as the system back key.
            case R.id.rlBack:
                onBackPressed();
                break;
            case R.id.rlMenu:
                // Unlike back, the menu row passes BasicQuizActivity to intentCallBack straight
                // away, with no confirmation.
                intentCallBack(this,BasicQuizActivity.class);
                break;
            case R.id.rlFav:
                // Flips the favourite flag of the current question: it calls setFvrt with 1 or 0
                // for its id, swaps the icon and updates the in-memory question, so onPageSelected
                // shows the new state on a later visit without reloading.
                String type = questions.get(binding.viewPager.getCurrentItem()).isFavorite() == 1 ? "favorite" : "null";
                if (type.equalsIgnoreCase("null")) {
                    db.setFvrt(questions.get(binding.viewPager.getCurrentItem()).getQuestionsid(), 1);
                    showToast(context,"Question added to your favorite!");
                    binding.ivFav.setBackgroundResource(R.drawable.like);
                    questions.get(binding.viewPager.getCurrentItem()).setIsfavourite(1);
                } else {
                    db.setFvrt(questions.get(binding.viewPager.getCurrentItem()).getQuestionsid(), 0);
                    binding.ivFav.setBackgroundResource(R.drawable.heart);
                    showToast(context,"Question removed from favorite!");
                    questions.get(binding.viewPager.getCurrentItem()).setIsfavourite(0);
                }
                break;
            case R.id.rlNext:
                // On the last page this row reads finish and ends the quiz with the same tally the
                // answer listener uses, so unanswered questions can be left behind.
                if (binding.viewPager.getCurrentItem()==questions.size()-1){
                    count = 0;
                    for (boolean b : arrAttempted) {
                        if (b) {
                            count++;
                        }
                    }
                    Log.i(TAG, "Count :" + count);

                    correctCount = 0;
                    for (int t : arrAns) {
                        if (t == 1) {
                            correctCount++;
                        }

                    }
                    // For example, quiz 3 with 10 questions, all 10 answered and all right, passes
                    // 4 to setLock; 9 right out of 10 passes nothing.
                    if (count == questions.size() && correctCount == questions.size()) {
                        db = new DbQueries(context);
                        db.setLock(BasicQuizid+1);
                    }
                    showScoreDialog();

                }
                else if (binding.viewPager.getCurrentItem() < questions.size() - 1) {
                    Log.e(TAG,"questions.size(): "+questions.size());
                    Log.e(TAG,"binding.viewPager.getCurrentItem(): "+binding.viewPager.getCurrentItem());

                    // Only reached before the last page, so the target index is always within the
                    // adapter's range.
                    binding.viewPager.setCurrentItem(getItem(+1),true);
                }
                break;
            case R.id.rlPrevious:
                // On the first page getItem(-1) gives -1, which ViewPager clamps to 0, so the
                // pager stays on page 0.
                binding.viewPager.setCurrentItem(getItem(-1),true);
                break;
        }
    }

    /**
     * Offset from the current page: on page 4, getItem(-1) gives 3 and getItem(+1) gives 5.
     */
    public int getItem(int i) {
        return binding.viewPager.getCurrentItem() + i;
    }
    public void GetBasicQuizQuestions(int BasicQuizId){
        db = new DbQueries(context);
        questions= db.getQuestionslist(BasicQuizId);
        // Every start of the activity gives a new question order, and since the arrays are indexed
        // by position they follow this shuffled order.
        Collections.shuffle(questions);
        if (questions.size() > 0) {
            // No adapter is set yet, so getCurrentItem is 0 and this reads the first shuffled
            // question. If the list is empty, no adapter is set, the pager stays blank and the
            // arrays stay null.
            String type = questions.get(binding.viewPager.getCurrentItem()).isFavorite() == 1 ? "favorite" : "null";

            if (type.equalsIgnoreCase("favorite")) {
                binding.ivFav.setBackgroundResource(R.drawable.like);
            } else {
                binding.ivFav.setBackgroundResource(R.drawable.heart);
            }
            // Building a new adapter allocates fresh arrays, so any earlier answers are dropped.
            binding.viewPager.setAdapter(new QuestionPagerAdapter(context));
        }
    }
    /**
     * Replaces the shared options list with the options of the given question id and logs each
     * option's name.
     */
    public void GetOptions(int QuestionsId) {
        db = new DbQueries(context);
        options = db.getOptions(QuestionsId);
        for (int i = 0; i < options.size(); i++) {
            Log.d("first", "" + options.get(i).getOtionsname());
        }
    }
    public class QuestionPagerAdapter extends PagerAdapter {
        /**
         * Counts correct picks for the score shown in the header as mCorrect*5. It is separate
         * from correctCount, which is recounted from arrAns when the quiz ends.
         */
        int mCorrect = 0;
        private Context context;
        /**
         * Drawn once per adapter, so the pager builds a page's options in the same order every time.
         */
        private final long seed = new Random().nextLong();
        QuestionPagerAdapter(Context context) {
            this.context = context;
            arrRecord = new int[questions.size()];
            arrAns = new int[questions.size()];
            arrAttempted = new boolean[questions.size()];
            init();

        }

        /**
         * Sets every slot to unanswered: record 0, answer 0, not attempted.
         */
        void init() {
            for (int i = 0; i < questions.size(); i++) {
                arrRecord[i] = 0;
                arrAns[i] = 0;
                arrAttempted[i] = false;
            }
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page key is the root view itself, because instantiateItem returns the same view
            // it adds.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup parent, int position) {

            // Inflated without attaching, because the root is added to the pager by hand once it
            // is filled in.
            ItemTestQuestionsBinding questionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_test_questions, parent, false);

            questionBinding.tvQuestion.setText(questions.get(position).getQname());
            // GetOptions replaces the shared options field, so it must be read right here for this
            // position. They are shuffled the same way each time the page is built, so a page that
            // the pager rebuilds keeps its order. Only the first five options are shown; any more
            // are ignored.
            GetOptions(questions.get(position).getQuestionsid());
            Collections.shuffle(options, new Random(seed + position));
            // Each shown button gets the option's correct flag as its tag, which the listener
            // reads back as an int. For example, three options make rdOne to rdThree visible, and
            // rdFour and rdFive keep their layout visibility.
            for (int i = 0; i < options.size(); i++) {
                if (i == 0) {
                    questionBinding.rdOne.setVisibility(View.VISIBLE);
                    questionBinding.rdOne.setText(options.get(i).getOtionsname());
                    questionBinding.rdOne.setTag(options.get(i).getIscorrect());
                } else if (i == 1) {
                    questionBinding.rdTwo.setVisibility(View.VISIBLE);
                    questionBinding.rdTwo.setText(options.get(i).getOtionsname());
                    questionBinding.rdTwo.setTag(options.get(i).getIscorrect());
                } else if (i == 2) {
                    questionBinding.rdThree.setVisibility(View.VISIBLE);
                    questionBinding.rdThree.setText(options.get(i).getOtionsname());
                    questionBinding.rdThree.setTag(options.get(i).getIscorrect());
                } else if (i == 3) {
                    questionBinding.rdFour.setVisibility(View.VISIBLE);
                    questionBinding.rdFour.setText(options.get(i).getOtionsname());
                    questionBinding.rdFour.setTag(options.get(i).getIscorrect());
                } else if (i == 4) {
                    questionBinding.rdFive.setVisibility(View.VISIBLE);
                    questionBinding.rdFive.setText(options.get(i).getOtionsname());
                    questionBinding.rdFive.setTag(options.get(i).getIscorrect());
                }
            }
            // arrRecord keeps the view id of the RadioButton picked on each page, or 0 for none.
            // The pick is restored when a page is rebuilt, and an answered page gets no listener,
            // so it is neither scored again nor answered anew.
            if (position < arrRecord.length) {
                if (arrRecord[position] != 0) {
                    ((RadioButton) questionBinding.rl.findViewById(arrRecord[position])).setChecked(true);
                }
            }
            // A page restored with a pick gets no listener. Restoring the check happens before
            // this point, so it cannot trigger scoring.
            if (arrRecord[position] == 0) questionBinding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                // Detaching first makes the first pick final: later check changes on this page do
                // nothing.
                questionBinding.radioGroup.setOnCheckedChangeListener(null);

                // The radio group reports the id of the checked button, which selects the branch
                // below.
                switch (i) {
                    case R.id.rdOne:
                        // Only a button that is now checked is scored.
                        if (questionBinding.rdOne.isChecked()) {
                            arrAttempted[position] = true;
                            // A tag of 1 marks the correct option, which is shown green and bold
                            // with the correct icon.
                            if ((int) questionBinding.rdOne.getTag() == 1) {
                                arrAns[position] = 1;
                                questionBinding.rdOne.setTextColor(Color.parseColor("#126601"));
                                questionBinding.rdOne.setTypeface(null, Typeface.BOLD);
                                createView(questionBinding.rl,correctId);
                                playSound(1);
                                mCorrect++;
                            } else {
                                // For a wrong pick, the other buttons are searched in a fixed
                                // order, the first one tagged 1 is turned green, and then the
                                // picked button is turned red.
                                if ((int) questionBinding.rdTwo.getTag() == 1) {
                                    questionBinding.rdTwo.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdTwo.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdThree.getTag() == 1) {
                                    questionBinding.rdThree.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdThree.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFour.getTag() == 1) {
                                    questionBinding.rdFour.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFour.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFive.getTag() == 1) {
                                    questionBinding.rdFive.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFive.setTypeface(null, Typeface.BOLD);
                                }
                                arrAns[position] = 2;
                                questionBinding.rdOne.setTextColor(Color.parseColor("#FF0000"));
                                questionBinding.rdOne.setTypeface(null, Typeface.BOLD);
                                createView(questionBinding.rl,wrongId);
                                playSound(0);
                            }
                            // Advances after two seconds unless the user changes page first,
                            // because onPageSelected removes this callback.
                            handler.postDelayed(next, 2000);
                            // Stored after scoring, so a rebuilt page restores this button as
                            // checked and gets no listener.
                            arrRecord[position] = R.id.rdOne;
                        }
                        break;
                    // Same steps as the first branch, with rdTwo as the pick and the other four
                    // checked for the right answer.
                    case R.id.rdTwo:
                        if (questionBinding.rdTwo.isChecked()) {
                            arrAttempted[position] = true;
                            if ((int) questionBinding.rdTwo.getTag() == 1) {
                                questionBinding.rdTwo.setTextColor(Color.parseColor("#126601"));
                                questionBinding.rdTwo.setTypeface(null, Typeface.BOLD);
                                arrAns[position] = 1;
                                createView(questionBinding.rl,correctId);
                                playSound(1);
                                mCorrect++;
                            } else {
                                questionBinding.rdTwo.setTextColor(Color.parseColor("#FF0000"));
                                questionBinding.rdTwo.setTypeface(null, Typeface.BOLD);
                                if ((int) questionBinding.rdOne.getTag() == 1) {
                                    questionBinding.rdOne.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdOne.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdThree.getTag() == 1) {
                                    questionBinding.rdThree.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdThree.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFour.getTag() == 1) {
                                    questionBinding.rdFour.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFour.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFive.getTag() == 1) {
                                    questionBinding.rdFive.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFive.setTypeface(null, Typeface.BOLD);
                                }
                                createView(questionBinding.rl,wrongId);
                                arrAns[position] = 2;
                                playSound(0);
                            }
                            handler.postDelayed(next, 2000);
                            arrRecord[position] = R.id.rdTwo;
                        }
                        break;
                    // Same steps again for rdThree; the search order for the right answer here
                    // starts at rdTwo.
                    case R.id.rdThree:
                        if (questionBinding.rdThree.isChecked()) {
                            arrAttempted[position] = true;
                            if ((int) questionBinding.rdThree.getTag() == 1) {
                                questionBinding.rdThree.setTextColor(Color.parseColor("#126601"));
                                questionBinding.rdThree.setTypeface(null, Typeface.BOLD);
                                arrAns[position] = 1;
                                createView(questionBinding.rl,correctId);
                                playSound(1);
                                mCorrect++;
                            } else {
                                createView(questionBinding.rl,wrongId);
                                questionBinding.rdThree.setTextColor(Color.parseColor("#FF0000"));
                                questionBinding.rdThree.setTypeface(null, Typeface.BOLD);
                                if ((int) questionBinding.rdTwo.getTag() == 1) {
                                    questionBinding.rdTwo.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdTwo.setTypeface(null, Typeface.BOLD);

                                } else if ((int) questionBinding.rdOne.getTag() == 1) {
                                    questionBinding.rdOne.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdOne.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFour.getTag() == 1) {
                                    questionBinding.rdFour.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFour.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFive.getTag() == 1) {
                                    questionBinding.rdFive.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFive.setTypeface(null, Typeface.BOLD);
                                }
                                arrAns[position] = 2;
                                playSound(0);
                            }
                            handler.postDelayed(next, 2000);
                            arrRecord[position] = R.id.rdThree;
                        }
                        break;
                    // Same steps for rdFour; the right answer is searched in rdTwo, rdThree,
                    // rdOne, rdFive order.
                    case R.id.rdFour:
                        if (questionBinding.rdFour.isChecked()) {
                            arrAttempted[position] = true;
                            if ((int) questionBinding.rdFour.getTag() == 1) {
                                questionBinding.rdFour.setTextColor(Color.parseColor("#126601"));
                                questionBinding.rdFour.setTypeface(null, Typeface.BOLD);
                                arrAns[position] = 1;
                                createView(questionBinding.rl,correctId);
                                playSound(1);
                                mCorrect++;
                            } else {
                                createView(questionBinding.rl,wrongId);
                                questionBinding.rdFour.setTextColor(Color.parseColor("#FF0000"));
                                questionBinding.rdFour.setTypeface(null, Typeface.BOLD);
                                if ((int) questionBinding.rdTwo.getTag() == 1) {
                                    questionBinding.rdTwo.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdTwo.setTypeface(null, Typeface.BOLD);

                                } else if ((int) questionBinding.rdThree.getTag() == 1) {
                                    questionBinding.rdThree.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdThree.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdOne.getTag() == 1) {
                                    questionBinding.rdOne.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdOne.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFive.getTag() == 1) {
                                    questionBinding.rdFive.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFive.setTypeface(null, Typeface.BOLD);
                                }
                                arrAns[position] = 2;
                                playSound(0);
                            }
                            handler.postDelayed(next, 2000);
                            arrRecord[position] = R.id.rdFour;


                        }
                        break;
                    // Same steps for rdFive, checking the other four buttons for the right answer
                    // before marking the pick red.
                    case R.id.rdFive:
                        if (questionBinding.rdFive.isChecked()) {
                            arrAttempted[position] = true;
                            if ((int) questionBinding.rdFive.getTag() == 1) {
                                questionBinding.rdFive.setTextColor(Color.parseColor("#126601"));
                                questionBinding.rdFive.setTypeface(null, Typeface.BOLD);
                                arrAns[position] = 1;
                                createView(questionBinding.rl,correctId);
                                playSound(1);

                                mCorrect++;
                            } else {
                                playSound(0);
                                questionBinding.rdFive.setTextColor(Color.parseColor("#FF0000"));
                                questionBinding.rdFive.setTypeface(null, Typeface.BOLD);
                                if ((int) questionBinding.rdTwo.getTag() == 1) {
                                    questionBinding.rdTwo.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdTwo.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdThree.getTag() == 1) {
                                    questionBinding.rdThree.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdThree.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdFour.getTag() == 1) {
                                    questionBinding.rdFour.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdFour.setTypeface(null, Typeface.BOLD);
                                } else if ((int) questionBinding.rdOne.getTag() == 1) {
                                    questionBinding.rdOne.setTextColor(Color.parseColor("#126601"));
                                    questionBinding.rdOne.setTypeface(null, Typeface.BOLD);
                                }
                                createView(questionBinding.rl,wrongId);
                                arrAns[position] = 2;
                            }
                            handler.postDelayed(next, 2000);
                            arrRecord[position] = R.id.rdFive;
                        }
                        break;
                }
                // Shows five points per correct pick so far: for example, 4 right shows "20".
                binding.tvSetScore.setText(""+(mCorrect*5));
                // Answering the last page ends the quiz at once, with the same tally as pressing
                // finish.
                if (position == questions.size()-1) {
                    count = 0;
                    for (boolean b : arrAttempted) {
                        if (b) {
                            count++;
                        }
                    }
                    Log.i(TAG, "Count :" + count);

                    correctCount = 0;
                    for (int t : arrAns) {
                        if (t == 1) {
                            correctCount++;
                        }

                    }
                    if (count == questions.size() && correctCount == questions.size()) {
                        db = new DbQueries(context);
                        db.setLock(BasicQuizid+1);
                    }
                    showScoreDialog();

                }
            });
            // The same root view is added to the pager and returned, which is what
            // isViewFromObject compares against.
            parent.addView(questionBinding.getRoot(), 0);
            return questionBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
            // Removes the page's view when the pager drops it. The arrays keep the answer, so
            // instantiateItem can restore it.
            container.removeView((View) view);
        }

        /**
         * Adds a new square ImageView, sized by the icon_size dimension and centred, on top of the
         * page. Each call adds another view.
         */
        void createView(RelativeLayout rl,int Id) {
            ImageView imageView = new ImageView(context);
            imageView.setId(0);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlp.height = (int) context.getResources().getDimension(R.dimen.icon_size);
            rlp.width = (int) context.getResources().getDimension(R.dimen.icon_size);
            imageView.setLayoutParams(rlp);
            imageView.setImageResource(Id);
            rl.addView(imageView);
        }
    }
    /**
     * Builds and shows the end-of-quiz dialog from correctCount, which must already be recounted,
     * and questions.size().
     */
    void showScoreDialog() {

        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.score_dialog);

        View v_seprator = dialog.findViewById(R.id.seprator);
        TextView tvCongrats= dialog.findViewById(R.id.tvCongrats);
        LinearLayout lNext = dialog.findViewById(R.id.lNext);
        LinearLayout lReplay = dialog.findViewById(R.id.lReplay);
        LinearLayout lHome = dialog.findViewById(R.id.lHome);
        LinearLayout lMenu = dialog.findViewById(R.id.lMenu);
        // Home and menu pass their activity classes to intentCallBack without dismissing the
        // dialog.
        lHome.setOnClickListener(view -> {
            intentCallBack(context,MainActivity.class);
        });
        lMenu.setOnClickListener(view -> {
            intentCallBack(context,BasicQuizActivity.class);
        });

        // Every question right: shows the congratulations text and a Next that opens this activity
        // for the next quiz id.
        if(correctCount==questions.size()) {
            tvCongrats.setVisibility(View.VISIBLE);
            tvCongrats.setText("Congratulations");
            v_seprator.setVisibility(View.VISIBLE);
            lNext.setVisibility(View.VISIBLE);
            lNext.setOnClickListener(view -> {
                // Starts this same activity with the next id and finishes this one, so back does
                // not return to the quiz just played.
                Intent intent=new Intent(context,TestQuestionsActivity.class);
                intent.putExtra("BasicQuizid",BasicQuizid+1);
                startActivity(intent);
                finish();
            });
        }else if (db.getIsLocked(BasicQuizid+1)==0){
            tvCongrats.setVisibility(View.GONE);
            v_seprator.setVisibility(View.VISIBLE);
            lNext.setVisibility(View.VISIBLE);
            lNext.setOnClickListener(view -> {
                Intent intent=new Intent(context,TestQuestionsActivity.class);
                intent.putExtra("BasicQuizid",BasicQuizid+1);
                startActivity(intent);
                finish();
            });
        }else {
            // Otherwise Next and its separator are hidden and the text reads Try Again.
            tvCongrats.setVisibility(View.VISIBLE);
            v_seprator.setVisibility(View.GONE);
            lNext.setVisibility(View.GONE);
            tvCongrats.setText("Try Again");
            lNext.setOnClickListener(view -> {
                showToast(context, "You must answer all questions in the quiz correctly to unlock the next quiz!");
            });
        }
        // Quiz 6 is the last one: there is no next quiz to offer.
        if (BasicQuizid==6){
            lNext.setVisibility(View.GONE);
        }
        // This adds to the stored total once a run, e.g. 8 correct adds 40 to "globalScore", even
        // when the dialog is built again after a tap outside closed it.
        long score=sp.readLong(AppSP.GLOBAL_SCORE);
        if (!scoreAdded) score=score+(correctCount*5);
        sp.savePreferences(AppSP.GLOBAL_SCORE,score);
        scoreAdded = true;
        // Replay dismisses the dialog and passes this activity class with the same quiz id to
        // intentCallBack.
        lReplay.setOnClickListener(view -> {
            dialog.dismiss();
            intentCallBack(context,TestQuestionsActivity.class,BasicQuizid);
        });
        TextView tvCcount= dialog.findViewById(R.id.tvCcount);
        TextView tvWcount= dialog.findViewById(R.id.tvWcount);

        tvCcount.setText(""+correctCount);
        // Unanswered questions count as wrong here: with 10 questions, 6 right and 1 skipped, this
        // shows 4.
        tvWcount.setText(""+(questions.size()-correctCount));

        dialog.show();
        // Back from the dialog goes to BasicQuizActivity and finishes this activity. Returning
        // true consumes the key, so the quit confirmation is not shown.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                intentCallBack(this,BasicQuizActivity.class);
                finish();
                dialog1.dismiss();
                return true;
            }
            return false;
        });

    }
}
