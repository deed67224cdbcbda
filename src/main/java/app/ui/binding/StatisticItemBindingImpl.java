/*
 * Binds a Statistic to one list row, writing its name and its size as text. setStatistic stores
 * the value and sets dirty bit 0x1, while invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the name and size if either bit
 * is set, and pushes both strings to the two text views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatisticItemBindingImpl extends StatisticItemBinding {

    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public StatisticItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by tag: the root card at 0, the size view at 1 and the name view
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private StatisticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes nameView first, so nameView is slot 2 and sizeView is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.nameView.setTag(null);
        this.sizeView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial value with 0x2, so the first pass runs even before a
        // statistic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStatistic(com.rendalix.locky_offline.core.others.Statistic Statistic) {
        this.mStatistic = Statistic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 is the id that setVariable routes to setStatistic.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setStatistic during the pass leaves a new bit
            // and its own rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendalix.locky_offline.core.others.Statistic statistic = mStatistic;
        int statisticSize = 0;
        java.lang.String statisticName = null;
        java.lang.String statisticSizeView = null;

        // Example: a statistic given to a new binding leaves flags at 0x3, so the name and size
        // are read; with size 42 the size view gets "42".
        if ((dirtyFlags & 0x3L) != 0) {



                if (statistic != null) {
                    // read Statistic.name
                    statisticName = statistic.getName();
                    // read Statistic.size
                    statisticSize = statistic.getSize();
                }
                // read String.valueOf(Statistic.size), "0" when there is no statistic
                statisticSizeView = String.valueOf(statisticSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null statistic passes a null name to the name view.
            TextViewBindingAdapter.setText(this.nameView, statisticName);
            TextViewBindingAdapter.setText(this.sizeView, statisticSizeView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistic
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell the value was not used.
        if (15 == variableId) {
            setStatistic((com.rendalix.locky_offline.core.others.Statistic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
