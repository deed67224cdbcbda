package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import m.w.c.i;
import p.q.x;

/**
 * Hands non-null result lists to the fragment and updates the view model's result count to match.
 */
public final class SearchResultsObserver3<T> implements x {
   public final SearchFragment fragment;

   public SearchResultsObserver3(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void c(Object value) {
      List results = (List)value;
      // A null value changes nothing.
      if (results != null) {
         SearchFragment searchFragment = this.fragment;
         SearchFragment.submitResults(searchFragment, results);
         SearchViewModel viewModel = searchFragment.viewModel;
         i.c(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
