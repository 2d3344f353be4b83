/*
 * Turns layout resource ids and root-view tags into binding objects for eleven layouts, and turns
 * tags back into layout ids. getDataBinder maps an R.layout id to a small internal constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is the exact string for that
 * layout, and builds the matching binding class. getLayoutId does the reverse lookup through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. The two
 * tables and the switch must agree: a layout added to one without the others either returns null
 * or throws on its tag.
 */
package com.bellemex.islamicquiz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.islamicquiz.databinding.ActivityBasicquizBindingImpl;
import com.bellemex.islamicquiz.databinding.ActivityChallengeTestBindingImpl;
import com.bellemex.islamicquiz.databinding.ActivityChanllengeQuizBindingImpl;
import com.bellemex.islamicquiz.databinding.ActivityFavouriteQuesBindingImpl;
import com.bellemex.islamicquiz.databinding.ActivityHighScoreBindingImpl;
import com.bellemex.islamicquiz.databinding.ActivityInfoBindingImpl;
import com.bellemex.islamicquiz.databinding.ActivityMainBindingImpl;
import com.bellemex.islamicquiz.databinding.ActivityTestQuestionsBindingImpl;
import com.bellemex.islamicquiz.databinding.ItemFavBindingImpl;
import com.bellemex.islamicquiz.databinding.ItemListBasicquizBindingImpl;
import com.bellemex.islamicquiz.databinding.ItemTestQuestionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean "not a layout handled here" (see the check on localizedLayoutId > 0).
   */
  private static final int LAYOUT_ACTIVITYBASICQUIZ = 1;

  private static final int LAYOUT_ACTIVITYCHALLENGETEST = 2;

  private static final int LAYOUT_ACTIVITYCHANLLENGEQUIZ = 3;

  private static final int LAYOUT_ACTIVITYFAVOURITEQUES = 4;

  private static final int LAYOUT_ACTIVITYHIGHSCORE = 5;

  private static final int LAYOUT_ACTIVITYINFO = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYTESTQUESTIONS = 8;

  private static final int LAYOUT_ITEMFAV = 9;

  private static final int LAYOUT_ITEMLISTBASICQUIZ = 10;

  private static final int LAYOUT_ITEMTESTQUESTIONS = 11;

  /**
   * Capacity 11 matches the eleven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basicquiz, LAYOUT_ACTIVITYBASICQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_test, LAYOUT_ACTIVITYCHALLENGETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chanllenge_quiz, LAYOUT_ACTIVITYCHANLLENGEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_ques, LAYOUT_ACTIVITYFAVOURITEQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_score, LAYOUT_ACTIVITYHIGHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_questions, LAYOUT_ACTIVITYTESTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav, LAYOUT_ITEMFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_basicquiz, LAYOUT_ITEMLISTBASICQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_questions, LAYOUT_ITEMTESTQUESTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_fav gives 9 and reaches the LAYOUT_ITEMFAV case; an id not in the
    // table gives 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws here; a tag that is present but different
      // throws IllegalArgumentException inside its case instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASICQUIZ: {
          // Writing the literal first means a tag that is not a String simply fails equals, with
          // no cast and no NullPointerException; the tag must match exactly, including the "_0"
          // suffix.
          if ("layout/activity_basicquiz_0".equals(tag)) {
            return new ActivityBasicquizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basicquiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGETEST: {
          if ("layout/activity_challenge_test_0".equals(tag)) {
            return new ActivityChallengeTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANLLENGEQUIZ: {
          if ("layout/activity_chanllenge_quiz_0".equals(tag)) {
            return new ActivityChanllengeQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chanllenge_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITEQUES: {
          if ("layout/activity_favourite_ques_0".equals(tag)) {
            return new ActivityFavouriteQuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite_ques is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIGHSCORE: {
          if ("layout/activity_high_score_0".equals(tag)) {
            return new ActivityHighScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_high_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTQUESTIONS: {
          if ("layout/activity_test_questions_0".equals(tag)) {
            return new ActivityTestQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAV: {
          if ("layout/item_fav_0".equals(tag)) {
            return new ItemFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBASICQUIZ: {
          if ("layout/item_list_basicquiz_0".equals(tag)) {
            return new ItemListBasicquizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_basicquiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTQUESTIONS: {
          if ("layout/item_test_questions_0".equals(tag)) {
            return new ItemTestQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_questions is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root overload: for a null or empty array it returns null at once; for a known layout it
   * only requires that the first view has a tag, then returns null, as it does for unknown
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/activity_main_0" gives R.layout.activity_main; a null or unlisted tag gives
   * 0, and the null check on tmpVal keeps the unboxing from throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name ("_all"); any other id returns null, since SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one further mapper, from the androidx data binding base adapters
   * library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static block runs only when sKeys is first used, so the table is
   * built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, each mapped to its R.layout
   * id; capacity 11 matches the entry count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_basicquiz_0", R.layout.activity_basicquiz);
      sKeys.put("layout/activity_challenge_test_0", R.layout.activity_challenge_test);
      sKeys.put("layout/activity_chanllenge_quiz_0", R.layout.activity_chanllenge_quiz);
      sKeys.put("layout/activity_favourite_ques_0", R.layout.activity_favourite_ques);
      sKeys.put("layout/activity_high_score_0", R.layout.activity_high_score);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_test_questions_0", R.layout.activity_test_questions);
      sKeys.put("layout/item_fav_0", R.layout.item_fav);
      sKeys.put("layout/item_list_basicquiz_0", R.layout.item_list_basicquiz);
      sKeys.put("layout/item_test_questions_0", R.layout.item_test_questions);
    }
  }
}
