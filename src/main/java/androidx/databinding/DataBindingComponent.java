package androidx.databinding;

/**
 * The app's binding component. The library's ViewDataBinding and DataBindingUtil name this type;
 * it carries one getter per binding-adapter class with instance methods, and this app has none,
 * so it is empty.
 */
public interface DataBindingComponent {
}
