package androidx.databinding;

/**
 * The component data binding passes to every binding. The app's layouts call no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
