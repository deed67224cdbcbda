/*
 * Shows one of three views on the starter screen, chosen by the integer in the view model's
 * failedAttempts LiveData. executeBindings registers that LiveData in observation slot 0. When it
 * emits, onFieldChange sets bit 0x1 and the library schedules a rebind. setViewModel sets 0x2 and
 * invalidateAll sets 0x4. Any of the three bits makes the next pass reread the value and set the
 * visibility of the sign-in button, the Google sign-in button and the progress bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.starter.StarterViewModel;

import com.google.android.material.button.MaterialButton;
import com.shobhitpuri.custombuttons.GoogleSignInButton;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;

public class StarterBindingImpl extends StarterBinding {

    /**
     * Slots 4 to 7 are found by id: splash image, title, subtitle and barrier.
     */
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView scrollView;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Image_Art_Splash, 4);
        sViewsWithIds.put(R.id.Text_Title, 5);
        sViewsWithIds.put(R.id.Text_Subtitle, 6);
        sViewsWithIds.put(R.id.Barrier_Button, 7);
    }

    public StarterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the scroll view root at 0, sign-in button 1, Google button 2, progress bar 3,
        // and the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StarterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData observation slot used in
        // executeBindings.
        super(bindingComponent, root, 1, (Barrier) bindings[7], (MaterialButton) bindings[1],
                (GoogleSignInButton) bindings[2], (ImageView) bindings[4], (ProgressBar) bindings[3],
                (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.signInButton.setTag(null);
        this.googleSignInButton.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    private boolean onChangeViewModelFailedAttempts(final LiveData<Integer> sourceField, final int fieldId) {
        // Only field id 0, the LiveData value itself, counts as a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true tells the library a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelFailedAttempts((LiveData<Integer>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(final StarterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Replaces the model; the next executeBindings re-registers slot 0 to the new model's
            // LiveData.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment discards pending bits, but 0x4 is in the 0x7 mask, so everything is
            // rebound.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int signInButtonVis = 0;
        int googleSignInButtonVis = 0;
        int progressBarVis = 0;
        LiveData<Integer> viewModelFailedAttempts = null;
        Integer viewModelFailedAttemptsGetValueInt = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StarterViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7) != 0) {

            if (viewModel != null) {
                viewModelFailedAttempts = viewModel.failedAttempts;
            }
            // Passing null when there is no model drops any earlier observation, so an old model's
            // LiveData stops triggering rebinds.
            this.updateLiveDataRegistration(0, viewModelFailedAttempts);

            if (viewModelFailedAttempts != null) {
                viewModelFailedAttemptsGetValueInt = viewModelFailedAttempts.getValue();
            }

            // a missing value counts as 0; each value shows exactly one of the three views
            int viewModelFailedAttemptsGetValue = viewModelFailedAttemptsGetValueInt == null ? 0 : viewModelFailedAttemptsGetValueInt;
            // Example: a value of 2 shows only the Google button, 0 or null shows only the
            // progress bar, and a value such as 3 matches none and hides all three.
            boolean showSignInButton = viewModelFailedAttemptsGetValue == 1;
            boolean showGoogleSignInButton = viewModelFailedAttemptsGetValue == 2;
            boolean showProgressBar = viewModelFailedAttemptsGetValue == 0;
            if ((dirtyFlags & 0x7) != 0) {
                if (showSignInButton) {
                    dirtyFlags |= 0x100;
                }
                else {
                    dirtyFlags |= 0x80;
                }
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (showGoogleSignInButton) {
                    dirtyFlags |= 0x10;
                }
                else {
                    dirtyFlags |= 0x8;
                }
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (showProgressBar) {
                    dirtyFlags |= 0x40;
                }
                else {
                    dirtyFlags |= 0x20;
                }
            }

            signInButtonVis = showSignInButton ? View.VISIBLE : View.GONE;
            googleSignInButtonVis = showGoogleSignInButton ? View.VISIBLE : View.GONE;
            progressBarVis = showProgressBar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7) != 0) {

            // Applied only when some bit in 0x7 was dirty, so a pass with nothing pending leaves
            // the visibility alone.
            this.signInButton.setVisibility(signInButtonVis);
            this.googleSignInButton.setVisibility(googleSignInButtonVis);
            this.progressBar.setVisibility(progressBarVis);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the id that setViewModel also notifies with; any other id returns false.
        if (17 == variableId) {
            setViewModel((StarterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
