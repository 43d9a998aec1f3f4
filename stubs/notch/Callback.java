// Stands in for the notch-compat library's callback (notch.Callback; the library is not on Maven Central).
// The app only passes it through (always null), so it has no members.
package notch;

public interface Callback {
}
