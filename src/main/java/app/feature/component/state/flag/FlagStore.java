package app.feature.component.state.flag;

/** A service that ViewMarkerService looks up; the tree calls none of its members and registers no implementation. */
public interface FlagStore {
}
