package app.telrivio;

/**
 * Base part of the PreconditionsFacadeKt multifile facade; the facade declares nothing it takes from here.
 */
class PreconditionsFacadeBase {
}
