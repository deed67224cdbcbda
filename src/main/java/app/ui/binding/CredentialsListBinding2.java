package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the list is kept. The barriers, image and two texts are accepted but not stored.
 */
public abstract class CredentialsListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CredentialsListBinding2(Object obj, View view, int i, Barrier barrier, Barrier barrier2, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
