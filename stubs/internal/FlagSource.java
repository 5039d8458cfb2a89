package internal;

/** Stand-in for the Play-services phenotype source that flags are read from. */
final class FlagSource {
}
