package common;

/** Stand-in for the protobuf library's source of input that a decoder may be tied to. */
final class InputSource {
}
