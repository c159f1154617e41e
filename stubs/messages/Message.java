// Stand-in for a Firebase/datatransport encoded message class (shrunk name messages.Message): the
// root object handed to the protobuf encoder; nothing is encoded or sent here.
package messages;

public class Message {
}
