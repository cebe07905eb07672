package d;

/** Adapter: activity-compose's ManagedActivityResultLauncher under a renamed package, with launch as P. */
public final class ManagedActivityResultLauncher {
    public final androidx.activity.compose.ManagedActivityResultLauncher real;

    public ManagedActivityResultLauncher(androidx.activity.compose.ManagedActivityResultLauncher real) { this.real = real; }

    /** ManagedActivityResultLauncher.launch(input) */
    public void P(Object input) { real.launch(input); }
}
