package activity;

import androidx.activity.ComponentActivity;

/** Adapter: ComponentActivity under another name. */
public class BackOwner extends ComponentActivity {
}
