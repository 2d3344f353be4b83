/*
 * Shows the favourite questions from DbQueries in a RecyclerView with dividers, and shows the tvNo
 * view only when that list is empty. The on-screen back control and the system back both go
 * through onBackPressed, which calls intentCallBack with MainActivity. An ad is created once the
 * layout is set up.
 */
package com.bellemex.islamicquiz;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bellemex.adapters.FavListAdapter;
import com.bellemex.db.DbQueries;
import com.bellemex.islamicquiz.databinding.ActivityFavouriteQuesBinding;

public class FavouriteQuesActivity extends BaseActivity {
    private static final String TAG = "FavouriteQuesActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFavouriteQuesBinding favouriteQuesBinding = DataBindingUtil.setContentView(this, R.layout.activity_favourite_ques);
        DbQueries dbQueries = new DbQueries(this);
        // Routing the click through onBackPressed makes the on-screen and system back share one
        // path.
        favouriteQuesBinding.rlBack.setOnClickListener(v -> onBackPressed());

        // getFavQues is called twice; this result only sets visibility, and the adapter gets the
        // result of the second call.
        if (dbQueries.getFavQues().size()==0){
            favouriteQuesBinding.tvNo.setVisibility(View.VISIBLE);
        }else {
            favouriteQuesBinding.tvNo.setVisibility(View.GONE);
        }
        favouriteQuesBinding.rvFav.addItemDecoration(new DividerItemDecoration(favouriteQuesBinding.rvFav.getContext(),   DividerItemDecoration.VERTICAL));
        favouriteQuesBinding.rvFav.setAdapter(new FavListAdapter(this, dbQueries.getFavQues()));
        //AdView
        createAd(this);
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back never takes the default path and always goes through
        // intentCallBack to MainActivity.
        intentCallBack(this, MainActivity.class);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favourite_ques, menu);
        return true;
    }
}
