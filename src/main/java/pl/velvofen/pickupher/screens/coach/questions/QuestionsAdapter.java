/*
 * RecyclerView adapter that shows one row per question, with a checkmark on seen ones, and
 * forwards row taps to a listener along with the question and its position. The list is held by
 * reference, so the caller and the adapter share the same Question objects. markAsSeen sets the
 * flag on one of them and redraws its row.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Question;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
	
	private OnQuestionClickListener listener;
	private Context context;
	private LayoutInflater inflater;
	private List<Question> questions;
	private boolean showCheckmarks;
	
	public QuestionsAdapter(Context context, List<Question> questions,
							OnQuestionClickListener listener, boolean showCheckmarks)
	{
		this.context = context;
		this.questions = questions;
		this.listener = listener;
		this.showCheckmarks = showCheckmarks;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public void onBindViewHolder(@NonNull QuestionsAdapter.ViewHolder holder,
								 int position)
	{
		// The click listener is set again on every bind, so it reads the row's current position at
		// tap time.
		holder.bind(questions.get(position));
		holder.setClickListener();
	}
	
	@NonNull
	@Override
	public QuestionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = inflater.inflate(R.layout.item_question, viewGroup, false);
		return new ViewHolder(view);
	}
	
	public void markAsSeen(int id, int position)
	{
		Question aboutToSee = null;
		// Scans the whole list, so if ids repeat, the last match is the one updated.
		for (int i = 0; i < questions.size(); i++)
		{
			Question q = questions.get(i);
			if (q.getId() == id)
			{
				aboutToSee = questions.get(i);
			}
		}
		
		aboutToSee.setWasSeen(true);
		
		// Redraws only the given position, which must be the row of that question for its
		// checkmark to change.
		notifyItemChanged(position);
	}
	
	@Override
	public int getItemCount() {
		return questions == null ? 0 : questions.size();
	}
	
	class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.tv_question) TextView mTVQuestion;
		@BindView(R.id.iv_check) ImageView mIVCheck;
		
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			
			ButterKnife.bind(this, itemView);
		}
		
		public void setClickListener()
		{
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at tap time because rows are reused for other
					// questions.
					int position = getAdapterPosition();
					Question q = questions.get(position);
					
					listener.onQuestionClick(q, position);
				}
			});
		}
		
		public void bind(Question q)
		{
			mTVQuestion.setText(q.toString());
			
			if (q.getWasSeen())
			{
				mIVCheck.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the row layout the same whether or not the
				// question was seen.
				mIVCheck.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	interface OnQuestionClickListener {
		void onQuestionClick(Question question, int position);
	}
}
