/*
 * Finds the quote and author TextViews in a view and assigns them to a QuotesFragment, throwing if
 * either id is missing or is not a TextView. unbind nulls both fields and the target, so a second
 * unbind throws IllegalStateException.
 */
package pl.velvofen.pickupher.screens.home.motivation.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class QuotesFragment_ViewBinding implements Unbinder {
  private QuotesFragment target;

  @UiThread
  public QuotesFragment_ViewBinding(QuotesFragment target, View source) {
    this.target = target;

    target.mTVQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'mTVQuote'", TextView.class);
    target.mTVQuoteAuthor = Utils.findRequiredViewAsType(source, R.id.tv_quote_author, "field 'mTVQuoteAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVQuote = null;
    target.mTVQuoteAuthor = null;
  }
}
