package app.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The view model of the search screen: the query, whether the starter view shows (no search yet),
 * and the label of the filter button.
 */
public class SearchViewModel extends AndroidViewModel {
    public final MutableLiveData<String> query = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> showStarter = new MutableLiveData<>(true);
    public final MutableLiveData<String> buttonLabel = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
    }
}
