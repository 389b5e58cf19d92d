package androidx.databinding;

/**
 * The component every binding takes. The app's binding adapters are all static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
