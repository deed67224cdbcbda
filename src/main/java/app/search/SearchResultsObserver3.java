/*
 * Passes each non-null result list to the fragment for display, then sets the view model's result
 * count to that list's size. A null value leaves both untouched.
 */
package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SearchResultsObserver3<T> implements Observer {
   public final SearchFragment fragment;

   public SearchResultsObserver3(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      List results = (List)value;
      if (results != null) {
         SearchFragment.submitResults(this.fragment, results);
         // Requires the fragment's view model to be set before results arrive.
         SearchViewModel viewModel = this.fragment.viewModel;
         Intrinsics.checkNotNull(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
