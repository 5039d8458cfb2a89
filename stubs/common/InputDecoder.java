package common;

/** Stand-in for the protobuf library's coded input: the base of the decoders that read a message's bytes. */
abstract class InputDecoder {
    InputDecoder(InputSource source) {
    }
}
