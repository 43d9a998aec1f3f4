package app.telrivio;

/**
 * Base part of the StandardFacadeKt multifile facade; the facade declares nothing it takes from here.
 */
class StandardFacadeBase {
}
