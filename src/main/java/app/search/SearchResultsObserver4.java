package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import m.w.c.i;
import p.q.x;

/**
 * Pushes each non-null results list into the fragment, then sets the result count from its size.
 */
public final class SearchResultsObserver4<T> implements x {
   public final SearchFragment fragment;

   public SearchResultsObserver4(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void c(Object value) {
      List results = (List)value;
      // Null values are ignored.
      if (results != null) {
         SearchFragment searchFragment = this.fragment;
         SearchFragment.submitResults(searchFragment, results);
         SearchViewModel viewModel = searchFragment.viewModel;
         i.c(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
