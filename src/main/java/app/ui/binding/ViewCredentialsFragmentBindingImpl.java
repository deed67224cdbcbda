/*
 * Binds fragment_view_credentials by reusing its parent binding whole: the constructor only
 * forwards both arguments, and nothing is added or overridden.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for fragment_view_credentials: the view-credential screen that
 * CredentialsCardBindingImpl binds (CredentialsListBinding.inflate names this layout).
 */
public class ViewCredentialsFragmentBindingImpl extends CredentialsCardBindingImpl {

    public ViewCredentialsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
