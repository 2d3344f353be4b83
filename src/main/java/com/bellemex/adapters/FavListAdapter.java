/*
 * Lists favorite questions in a RecyclerView, one data-bound row per entry of the list it is
 * given. Tapping a row's unfavorite control sets the question's favorite flag in the database to
 * 0, removes the entry from the list and redraws all rows. Tapping the row itself loads the
 * question's options and opens a dialog with the correct one.
 */
package com.bellemex.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.db.DbQueries;
import com.bellemex.islamicquiz.R;
import com.bellemex.islamicquiz.databinding.ItemFavBinding;
import com.bellemex.model.QuestionList;
import com.bellemex.model.QuestionOption;

import java.util.ArrayList;

public class FavListAdapter extends RecyclerView.Adapter<FavListAdapter.ViewHolder> {

    Context mContext;
    ArrayList<QuestionList> favQuesList;
    DbQueries db;

    /**
     * The list is stored as given, not copied, so rows removed here also leave the caller's list.
     */
    public FavListAdapter(Context context, ArrayList<QuestionList> favQuesList) {
        this.mContext = context;
        this.db = new DbQueries(mContext);
        this.favQuesList = favQuesList;

    }

    @Override
    public int getItemCount() {
        return favQuesList.size();
    }

    public QuestionList getItem(int position) {
        return favQuesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when a row is removed.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates item_fav through data binding without attaching it to the parent; the holder
        // keeps the binding for onBindViewHolder.
        ItemFavBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fav, parent, false);
        return new ViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        QuestionList item = getItem(position);
        // Numbering is 1-based, so position 0 shows "Q1. ". The rest of the text is the question.
        holder.binding.tvFav.setText("Q" + (position + 1) + ". " + item.getQname());
        // Sets the favorite flag to 0 for this question, then drops the row at the position bound
        // here; notifyDataSetChanged rebinds every row, so the Q numbers close the gap.
        holder.binding.rlUnFav.setOnClickListener(view -> {
            db.setFvrt(item.getQuestionsid(), 0);
            Toast toast = Toast.makeText(mContext, "Question is remove from Favorite!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            favQuesList.remove(position);
            notifyDataSetChanged();
        });

        holder.binding.rl.setOnClickListener(view -> {
            // Shows the first option whose flag is 1; if no option has flag 1, no dialog opens.
            ArrayList<QuestionOption> arrOptions = db.getOptions(item.getQuestionsid());
            for(int option =0; option<arrOptions.size();option++){
                if (arrOptions.get(option).getIscorrect()==1){
                    showDialog(arrOptions.get(option).getOtionsname(), item.getQname());
                    break;
                }
            }
        });

    }

    /**
     * Opens a cancelable, untitled dialog from fav_popup in the DialogSlideAnim style, showing the
     * question and its correct answer.
     */
    void showDialog(String option, String question) {
        final Dialog dialog = new Dialog(mContext,R.style.DialogSlideAnim);

        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fav_popup);
        TextView tvQues = dialog.findViewById(R.id.tvQues);
        TextView tvAns = dialog.findViewById(R.id.tvAns);
        tvQues.setText(question);
        tvAns.setText("Correct Answer is : " + option);
        dialog.show();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFavBinding binding;

        public ViewHolder(ItemFavBinding binder) {
            super(binder.getRoot());
            this.binding = binder;
        }
    }
}
