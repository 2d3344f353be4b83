/*
 * Shows one row per QuizList entry, inflating each row through data binding and filling in its
 * name and lock icon when it is bound. Each row's click reads that quiz's lock flag. A flag of 0
 * starts TestQuestionsActivity through the hosting BaseActivity, passing the quiz id. Any other
 * value only shows a toast. The adapter keeps the list it was given, so it reads whatever that
 * list holds at bind time.
 */
package com.bellemex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.islamicquiz.BaseActivity;
import com.bellemex.islamicquiz.R;
import com.bellemex.islamicquiz.TestQuestionsActivity;
import com.bellemex.islamicquiz.databinding.ItemListBasicquizBinding;
import com.bellemex.model.QuizList;

import java.util.ArrayList;

/**
 * Lists the basic quizzes. An unlocked quiz (islock 0) opens its questions; a locked one only says
 * how to unlock it.
 */
public class BasicQuizAdapter extends RecyclerView.Adapter<BasicQuizAdapter.ViewHolder> {

    /**
     * Must be a BaseActivity, because the click handler casts it to one to start the quiz screen.
     */
    Context mContext;
    ArrayList<QuizList> quizList;

    public BasicQuizAdapter(Context context, ArrayList<QuizList> quizList) {
        this.mContext = context;
        this.quizList = quizList;
    }

    @Override
    public int getItemCount() {
        return quizList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListBasicquizBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_basicquiz, parent, false);
        return new ViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuizList item = quizList.get(position);
        holder.binding.tvQuizName.setText(item.getName());
        // Only a lock value of 0 hides the icon. For example, 0 gives GONE, and 1 or any other
        // value gives VISIBLE.
        holder.binding.ivLock.setVisibility(item.isLock() == 0 ? View.GONE : View.VISIBLE);
        // The listener captures this row's item, so a recycled row gets a new listener for its new
        // quiz each time it is bound.
        holder.binding.getRoot().setOnClickListener(view -> {
            if (item.isLock() == 0) {
                ((BaseActivity) mContext).intentCallBack(mContext, TestQuestionsActivity.class, item.getBasicQuizid());
            } else {
                Toast.makeText(mContext, "You must answer all questions in the quiz correctly to unlock the next quiz!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's binding, whose fields were looked up once by id, so binding a row does
         * no view search.
         */
        private ItemListBasicquizBinding binding;

        public ViewHolder(ItemListBasicquizBinding binder) {
            super(binder.getRoot());
            this.binding = binder;
        }
    }
}
