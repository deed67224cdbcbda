/*
 * Declares the binding for one statistics list row: two text views for a name and a size, plus the
 * current Statistic. setStatistic is left to the subclass, and inflate builds the binding from the
 * custom_view_recyclerview_statistics layout with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.others.Statistic;

public abstract class StatisticItemBinding extends ViewDataBinding {
  public final TextView nameView;

  public final TextView sizeView;

  /**
   * The last value given to setStatistic, which StatisticItemBindingImpl reads when bindings run;
   * it may be null.
   */
  public Statistic mStatistic;

  public StatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView sizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.sizeView = sizeView;
  }

  public abstract void setStatistic(Statistic statistic);

  public static StatisticItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_recyclerview_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
