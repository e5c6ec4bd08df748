package app.events;

/**
 * Posted on the EventBus when the current preset was deleted.
 */
public final class PresetsChangedEvent {
}
