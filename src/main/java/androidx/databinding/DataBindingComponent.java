package androidx.databinding;

/**
 * The component the data-binding runtime hands to every binding. The data-binding compiler writes
 * this interface for each app; this app has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
