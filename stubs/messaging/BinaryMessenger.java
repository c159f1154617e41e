// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (shrunk name messaging.BinaryMessenger):
// the engine side of the platform channels; no Flutter engine runs here.
package messaging;

public interface BinaryMessenger {
}
