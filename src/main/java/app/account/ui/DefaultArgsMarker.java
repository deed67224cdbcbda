package app.account.ui;

// Marker parameter type for the action constructor.
public class DefaultArgsMarker {
}
