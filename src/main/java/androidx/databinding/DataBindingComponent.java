package androidx.databinding;

/**
 * The app's binding component. All binding adapters in this app are static top-level functions,
 * so the component declares no getters.
 */
public interface DataBindingComponent {
}
