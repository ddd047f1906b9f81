/*
 * Renders CoachCategory rows in a RecyclerView. Each row shows the uppercased type name, an icon
 * from CategoryIconMapper and a question-count line, and a tap passes the row's type to the
 * listener. updateCategories replaces the whole list and redraws every row.
 */
package pl.velvofen.pickupher.screens.coach.categories;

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
import pl.velvofen.pickupher.data.model.CoachCategory;

public class CoachCategoryAdapter extends RecyclerView.Adapter<CoachCategoryAdapter.ViewHolder> {

  private List<CoachCategory> categories;
  private Context context;
  private LayoutInflater inflater;
  private CategoryClickListener listener;
  private boolean showQuestionCount;

  /**
   * notifyDataSetChanged carries no per-item change information, so every visible row is rebound.
   */
  public void updateCategories(List<CoachCategory> cs) {
    this.categories = cs;
    notifyDataSetChanged();
  }

  interface CategoryClickListener {

    void onCategoryClick(CoachCategory.Type type);
  }

  public CoachCategoryAdapter(Context c, List<CoachCategory> cs, CategoryClickListener l,
      boolean showQ) {
    this.context = c;
    this.categories = cs;
    this.listener = l;
    this.showQuestionCount = showQ;
    this.inflater = LayoutInflater.from(context);
  }

  /**
   * The click listener is reset on every bind so a reused row reports the type of the item it now
   * shows.
   */
  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
    viewHolder.bind(categories.get(i));
    viewHolder.bindClickListener();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View v = inflater.inflate(R.layout.item_coach_category, viewGroup, false);
    return new ViewHolder(v);
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_category_title)
    TextView mTVCategoryTitle;

    @BindView(R.id.tv_how_many_questions)
    TextView mTVQuestionsIncluded;

    @BindView(R.id.iv_category_image)
    ImageView mIVCategoryImage;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindClickListener() {
      // The category is captured when the row is bound, so a later click reports that captured
      // type.
      final CoachCategory category = categories.get(getAdapterPosition());
      this.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          listener.onCategoryClick(category.getType());
        }
      });
    }

    public void bind(CoachCategory cat) {
      // e.g. type DATES is shown as "DATES"; toUpperCase uses the default locale.
      mTVCategoryTitle.setText(cat.getType().name().toUpperCase());
      mIVCategoryImage.setImageResource(CategoryIconMapper.getIconForType(cat.getType()));
      // The line is the questions_included text, a space and the count, e.g. a count of 12 ends in
      // " 12".
      String questionsIncludedText =
          context.getText(R.string.questions_included) + " " + cat.getQuestionsCount();
      mTVQuestionsIncluded.setText(questionsIncludedText);
    }
  }
}
