package activity;

/** Adapter: activity's API 29 edge-to-edge set-up (as API 28's here). */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
}
