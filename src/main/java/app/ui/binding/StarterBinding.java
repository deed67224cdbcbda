/*
 * Holds the starter screen's two sign-in buttons and its progress bar, plus the StarterViewModel
 * whose state decides which of them is visible. inflate builds the layout. The generated subclass
 * implements setViewModel and observes the model's failedAttempts value to switch the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.starter.StarterViewModel;

import com.google.android.material.button.MaterialButton;
import com.shobhitpuri.custombuttons.GoogleSignInButton;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

public abstract class StarterBinding extends ViewDataBinding {
    public final MaterialButton signInButton;
    public final GoogleSignInButton googleSignInButton;
    public final ProgressBar progressBar;

    /**
     * Public and written by setViewModel; while it is null the failed-attempt count reads as 0, so
     * the progress bar shows.
     */
    public StarterViewModel mViewModel;

    public static StarterBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_starter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The barrier, splash image, subtitle and title are passed in but not stored.
     */
    public StarterBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierButton, MaterialButton signInButton, GoogleSignInButton googleSignInButton, ImageView imageArtSplash, ProgressBar progressBar, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.signInButton = signInButton;
        this.googleSignInButton = googleSignInButton;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(StarterViewModel viewModel);
}
