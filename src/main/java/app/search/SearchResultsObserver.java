/*
 * Forwards each non-null search result list to the fragment's list and stores its size as the
 * result count. A null value changes nothing, so the previous count stays.
 */
package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SearchResultsObserver<T> implements Observer {
   public final SearchFragment fragment;

   public SearchResultsObserver(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      List results = (List)value;
      if (results != null) {
         SearchFragment.submitResults(this.fragment, results);
         // The count is set after the list is submitted, from the same list.
         SearchViewModel viewModel = this.fragment.viewModel;
         Intrinsics.checkNotNull(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
