package app.target;

/**
 * The target a Matcher (app.finder) is asked about.
 */
public class AdRequest {
}
