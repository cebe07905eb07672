package application;

/** App's companion; the app keeps its state in App.instance. */
public final class AppCompanion {
}
